/*
 * Shows a paged list of members for one topic activity and lets the user follow or unfollow each
 * of them. getMemberList posts the topic id, page and pageSize, and its callback replaces the
 * adapter data on page 1 or appends it on later pages. Pull-to-refresh resets page to 1, load-more
 * adds one, and a failed load-more rolls page back. A successful follow or unfollow calls
 * autoRefresh, which has the refresh layout run its refresh listener and reload from page 1.
 */
package com.fendevik.ouyu.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.TopicActMemberAdapter;
import com.fendevik.ouyu.bean.TopicMemberBean;
import com.fendevik.ouyu.bean.WrapperBean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TopicActMemberActivity extends BaseActivity {
    public static final String TOPIC_ACT_ID = "topic_act_id";
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;
    /**
     * Pages start at 1; pageSize stays 20 and is sent with every list request.
     */
    private int page = 1;
    private int pageSize = 20;
    private TopicActMemberAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    public String topicId;
    /**
     * Static, so every instance of this screen shares the last uid read; it is an empty string
     * when the "ouyu" preferences hold no uid.
     */
    public static String uid;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the page-open trace around onCreate
    private static void ajc$preClinit() {
        Factory factory = new Factory("TopicActMemberActivity.java", TopicActMemberActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.activity.ui.TopicActMemberActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 194);
    }

    static final void onCreate_aroundBody0(TopicActMemberActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index order must match the casts in the closure's run: activity, bundle, join point.
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.pageOpen(new TopicActMemberActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method can't call super.onCreate itself, so onCreate_aroundBody0 reaches the base
     * class through this instance method.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_topic_act_member;
    }

    @Override
    public void initView() {
        // The adapter starts with no data; the first page response fills it through setData.
        adapter = new TopicActMemberAdapter(null, this);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(adapter);
        srv.setRefreshHeader(new OuYuRefreshHeader(this));
        uid = getSharedPreferences("ouyu", MODE_PRIVATE).getString("uid", "");
    }

    @Override
    public void initData() throws ParseException {
        // getStringExtra gives null when the extra is missing, and getMemberList then puts that
        // null under "id".
        topicId = getIntent().getStringExtra(TOPIC_ACT_ID);
        getMemberList();
    }

    @Override
    public void setListener() {
        ivBack.setOnClickListener(new TopicActMemberActivity$1(this));
        // Resetting page to 1 makes the response replace the list instead of appending to it.
        srv.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMemberList();
        });

        // Example: after page 2 has loaded, load-more asks for page 3; if that request fails,
        // onFailure sets page back to 2.
        srv.setOnLoadmoreListener(refreshLayout -> {
            page += 1;
            getMemberList();
        });
        // setListener uses the adapter built in initView, so initView must run first. A true
        // folllow flag sends the unfollow request and false sends the follow request.
        adapter.iClickStatus = (user_id, folllow) -> {
            //取关
            if (folllow)
                doUnGuanzhu(user_id);
                //关注
            else
                doGuanzhu(user_id);
        };
    }

    private void getMemberList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", topicId);
        hashMap.put("page", page);
        hashMap.put("pageSize", pageSize);
        // Each call posts a fresh map, so the page value sent is whatever page holds at the moment
        // of the call.
        OkUtils.PostOk("/partyactivity/getInterestedList", hashMap, new OkCallback(this) {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // A failed load-more gives back its page so the next attempt asks for it again.
                if (page > 1) {
                    page -= 1;
                }
                srv.finishLoadmore();
                srv.finishRefresh();

            }

            @Override
            public void SucessResponse(String SucessString) {
                super.SucessResponse(SucessString);
                // Both loaders are finished because either a refresh or a load-more may have
                // started this request.
                srv.finishLoadmore();
                srv.finishRefresh();
                Gson gson = new Gson();
                WrapperBean<ArrayList<TopicMemberBean>> t = gson.fromJson(SucessString, new TypeToken<WrapperBean<ArrayList<TopicMemberBean>>>() {
                }.getType());
                // On page 1 an empty result hides the whole refresh layout, while any other result
                // shows it again. Example: page 1 with 0 members leaves it GONE, and page 3 with 0
                // members keeps it visible and appends nothing.
                srv.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (t.data.size() == 0) {
                        srv.setVisibility(View.GONE);
                    }
                    adapter.setData(t.data);
                } else {
                    adapter.addData(t.data);
                }
                if (t.data.size() < pageSize) {

                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
            }
        });
    }

    /**
     * Posts the member's user_id to unfollow; ReTry repeats the same request with the same id.
     */
    private void doUnGuanzhu(String user_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        OkUtils.PostOk("/user/unfollow", hashMap, new OkCallback(this) {

            @Override
            public void ReTry() {
                doUnGuanzhu(user_id);
            }

            @Override
            public void SucessResponse(String SucessString) {
                super.SucessResponse(SucessString);
                // Reloads from page 1 so the list shows the new follow state.
                srv.autoRefresh();
            }
        });
    }

    /**
     * Posts the member's user_id to follow; on success it shows a toast and reloads the list from
     * page 1, and ReTry runs the base retry before sending the request again.
     */
    private void doGuanzhu(String user_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", user_id);
        OkUtils.PostOk("/user/follow", hashMap, new OkCallback(this) {
            @Override
            public void ReTry() {
                super.ReTry();
                doGuanzhu(user_id);
            }

            @Override
            public void SucessResponse(String SucessString) {
                super.SucessResponse(SucessString);
                Out.toastShort(mContext, "喜欢成功！");
                srv.autoRefresh();
            }
        });
    }
}
