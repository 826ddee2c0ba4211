/*
 * Shows the user's group chats as two collapsible lists, groups they created and groups they
 * joined. Each list is filled by its own POST request, whose callback replaces the list's contents
 * and toggles an empty-state view. The header's right-hand label shows a pending-invite count that
 * is fetched on each resume. Resume, pull-to-refresh and some activity results clear the lists and
 * request them again, so the last response to arrive decides what is shown. Clicks and page
 * creation pass through a tracing aspect before reaching the static bodies that do the work.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.GrounpYzmsgCountBean;
import com.fendevik.ouyu.bean.MyCreateGroupBean;
import com.fendevik.ouyu.me.ui.adapter.GroupListAdapter;
import com.fendevik.ouyu.message.ui.activity.SearchGrounpToJoinActivity;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HongNiangGroupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static descriptors for the click and creation join points, filled once by the static
     * initializer and passed to every tracing call from onClick and onCreate.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    @BindView(R.id.rl_add_newqunliao)
    RelativeLayout rlAddNewqunliao;

    @BindView(R.id.rl_rfrsh)
    SmartRefreshLayout rlRfrsh;

    @BindView(R.id.tv_create)
    TextView tv_create;

    @BindView(R.id.tv_join)
    TextView tv_join;

    @BindView(R.id.rv_create)
    RecyclerView rv_create;

    @BindView(R.id.rv_join)
    RecyclerView rv_join;

    @BindView(R.id.rl_empty_my_create)
    RelativeLayout rl_empty_my_create;

    @BindView(R.id.rl_empty_my_join)
    RelativeLayout rl_empty_my_join;

    @BindView(R.id.ll_create)
    LinearLayout ll_create;

    @BindView(R.id.ll_join)
    LinearLayout ll_join;

    /**
     * Page counters sent as the lastId parameter of the two list requests; they start at 0, and
     * the empty flags below change only when a response arrives while the matching counter is 0.
     */
    private int myCreatePage = 0;
    private int myJoinPage = 0;
    /**
     * These list objects are shared with the adapters: callbacks clear and refill the same objects
     * and then notify, rather than swapping in new lists.
     */
    private List<MyCreateGroupBean.DataBean.ListBean> createList;  //我创建的群
    private List<MyCreateGroupBean.DataBean.ListBean> joinList;  //我加入的群
    private GroupListAdapter adapterGreat;
    private GroupListAdapter adapterJoin;
    private TextView tv_more;
    /**
     * Latest parsed responses for the created and joined lists, null until the first response
     * arrives; the search screen receives both as extras.
     */
    MyCreateGroupBean myCreateGroupBean;
    MyCreateGroupBean myjoinGrounpBeatn;

    /**
     * Both start true and are set false once a first-page response returns at least one group;
     * nothing in this class sets them back to true.
     */
    private boolean myGroupIsEmpty = true; //判断我创建的群是否是空的
    private boolean myJoinGroupIsEmpty = true;  //判断我加入的群是否是空的

    static {
        // Must run before onClick or onCreate, since both read the descriptors it fills.
        ajc$preClinit();
    }

    // Join point descriptors used by the tracing aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("HongNiangGroupActivity.java", HongNiangGroupActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.HongNiangGroupActivity",
                "android.view.View", "v", "", "void"), 261);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.HongNiangGroupActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 374);
    }


    @Override
    public void initView() {
        // Reuses the base activity's header: it sets the title, then shows the right-hand text
        // view and turns it into the invitations label with dark text.
        setTvTitle("群聊");
        tv_more = getTv_more();
        tv_more.setText("邀请我的");
        tv_more.setTextColor(getResources().getColor(R.color.black333));
        tv_more.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off on both lists so they move with the surrounding page
        // instead of scrolling on their own.
        rv_create.setLayoutManager(new LinearLayoutManager(this));
        rv_join.setLayoutManager(new LinearLayoutManager(this));
        rv_create.setNestedScrollingEnabled(false);
        rv_join.setNestedScrollingEnabled(false);
        createList = new ArrayList<>();
        joinList = new ArrayList<>();
        // Each adapter is given the list object that the request callbacks later clear and refill,
        // so notifyDataSetChanged is enough to redraw it.
        adapterGreat = new GroupListAdapter(createList, this);
        rv_create.setAdapter(adapterGreat);
        adapterJoin = new GroupListAdapter(joinList, this);
        rv_join.setAdapter(adapterJoin);
    }

    /**
     * Starts both list requests; the lists are emptied first, although each callback also clears
     * its list before filling it.
     */
    @Override
    public void initData() {
        // Clearing is wrapped so that an exception here, such as a list not yet created, is
        // ignored and the requests below still go out.
        try {
            this.createList.clear();
            this.joinList.clear();
        } catch (Exception e) {

        }

        getMyCreateGroup();
        getMyJoinGroup();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The invite count is fetched again on every resume, so the label updates after returning
        // from other screens.
        this.getInviteMeCount();
        // Old rows are removed and the adapters told at once, so stale groups vanish before the
        // fresh responses arrive; initData may also request, but each callback clears before
        // adding, so rows are not doubled.
        try {
            this.createList.clear();
            this.joinList.clear();
            adapterGreat.notifyDataSetChanged();
            adapterJoin.notifyDataSetChanged();
        } catch (Exception e) {

        }

        getMyCreateGroup();
        getMyJoinGroup();
    }

    private void getInviteMeCount(){
        // Sends no parameters; the response only updates the header label.
        OkUtils.PostOk("/group/inviteMeCount", null, new MyOkCallback(this, this.mContext, this.hd) {

            @Override
            public void ReTry() {
                // When the callback's retry fires, the same request is sent again by calling this
                // method anew.
                super.ReTry();
                getInviteMeCount();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                try {
                    GrounpYzmsgCountBean bean = gson.fromJson(response, GrounpYzmsgCountBean.class);
                    // A count above zero is appended, so 3 gives 邀请我的(3); zero, a negative count
                    // or any exception while reading the response leaves the plain label.
                    if (bean.getData().getCount() > 0) {
                        getTv_more().setText("邀请我的(" + bean.getData().getCount() + ")");
                    } else {
                        getTv_more().setText("邀请我的");
                    }
                } catch (Exception e) {
                    getTv_more().setText("邀请我的");
                }


            }

        });
    }



    //获取我加入的群
    private void getMyJoinGroup() {
        HashMap<String, String> map = new HashMap<>();
        // lastId carries the join page counter as text, "0" for the first page.
        map.put("lastId", myJoinPage + "");
        OkUtils.PostOk("/group/list", map, new MyOkCallback(this, this.mContext, this.hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMyJoinGroup();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                try {
                    // Only the joined-list response ends the pull-to-refresh animation, after a
                    // 200 ms delay; any exception from it is ignored.
                    rlRfrsh.finishRefresh(200);
                } catch (Exception e) {

                }


                myjoinGrounpBeatn = gson.fromJson(response, MyCreateGroupBean.class);


                List<MyCreateGroupBean.DataBean.ListBean> list = myjoinGrounpBeatn.getData().getList();  //获取群组列表
                // The empty flag is cleared only for a non-empty response on the first page.
                if (list != null && list.size() > 0) {
                    if (myJoinPage == 0) {
                        myJoinGroupIsEmpty = false;
                    }
                }
                // The list is replaced, not appended to, so overlapping requests leave only the
                // last response's rows; a null list from the server leaves it empty.
                joinList.clear();
                if (list != null) joinList.addAll(list);
                if (joinList.size() > 0) {
                    rl_empty_my_join.setVisibility(View.GONE);
                    // The add-group row is offered only while fewer than five groups are joined: 3
                    // shows it, 5 or more hides it, and 0 hides it in favour of the empty view.
                    if (joinList.size() < 5) {
                        rlAddNewqunliao.setVisibility(View.VISIBLE);
                    } else {
                        rlAddNewqunliao.setVisibility(View.GONE);
                    }

                } else {
                    rlAddNewqunliao.setVisibility(View.GONE);
                    rl_empty_my_join.setVisibility(View.VISIBLE);
                }


                adapterJoin.notifyDataSetChanged();

            }

        });


    }



    //获取我创建的群
    private void getMyCreateGroup() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastId", myCreatePage + "");
        // Same steps as the joined list but against /group/mygroups, without ending the refresh
        // animation or touching the add-group row.
        OkUtils.PostOk("/group/mygroups", map, new MyOkCallback(this, this.mContext, this.hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMyCreateGroup();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);

                myCreateGroupBean = gson.fromJson(response, MyCreateGroupBean.class);


                List<MyCreateGroupBean.DataBean.ListBean> list = myCreateGroupBean.getData().getList();
                if (list != null && list.size() > 0) {
                    if (myCreatePage == 0) {
                        myGroupIsEmpty = false;
                    }
                }
                // The created list is replaced rather than appended to; an empty or null result
                // shows the create empty view instead.
                createList.clear();
                if (list != null) createList.addAll(list);
                if (createList.size() > 0) {
                    rl_empty_my_create.setVisibility(View.GONE);
                } else {
                    rl_empty_my_create.setVisibility(View.VISIBLE);
                }


                adapterGreat.notifyDataSetChanged();

            }

        });


    }

    /**
     * All six views share this activity as click listener, but the click switch has no case for
     * tv_more's id, so its clicks fall to the default branch.
     */
    @Override
    public void setListener() {
        tv_more.setOnClickListener(this);
        tv_create.setOnClickListener(this);
        tv_join.setOnClickListener(this);
        rl_empty_my_create.setOnClickListener(this);
        rl_empty_my_join.setOnClickListener(this);
        rlAddNewqunliao.setOnClickListener(this);

        // Only pull-to-refresh is enabled; load-more stays off, so scrolling to the end starts no
        // request.
        rlRfrsh.setEnableLoadmore(false);
        rlRfrsh.setEnableRefresh(true);
        rlRfrsh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing happens before the responses arrive, and the adapters are notified
                // right away.
                createList.clear();
                joinList.clear();
                adapterGreat.notifyDataSetChanged();
                adapterJoin.notifyDataSetChanged();
                getMyCreateGroup();
                getMyJoinGroup();
            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.activity_hong_niang_group;
    }

    /**
     * Real click handler, reached through the tracing aspect from onClick; because it is static,
     * it reaches fields and resources through the activity parameter.
     */
    static final void onClick_aroundBody0(HongNiangGroupActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.rl_add_newqunliao:
                // The add-group row and the join empty view open the same search screen with
                // request code 24, passing both latest responses as data1 and data2; either extra
                // is null if its request has not answered yet.
                Intent intent = new Intent(activity.mContext, SearchGrounpToJoinActivity.class);
                intent.putExtra("data1", activity.myCreateGroupBean);
                intent.putExtra("data2", activity.myjoinGrounpBeatn);
                activity.startActivityForResult(intent, 24);
                break;
            case R.id.rl_empty_my_join:
                Intent intent2 = new Intent(activity.mContext, SearchGrounpToJoinActivity.class);
                intent2.putExtra("data1", activity.myCreateGroupBean);
                intent2.putExtra("data2", activity.myjoinGrounpBeatn);
                activity.startActivityForResult(intent2, 24);
                break;
            case R.id.rl_empty_my_create:
                // The create empty view opens the group-creation screen with request code 23.
                activity.goToNextActivity(GroupCreateActivity.class, 23);
                break;
            case R.id.tv_create:
                // Toggles the created-groups list: a hidden list is shown and the right-hand icon
                // becomes the close icon, while a shown list gets the right arrow back and is
                // hidden; the left icon stays the create icon.
                if (activity.myGroupIsEmpty) {
                    if (activity.ll_create.getVisibility() == View.GONE) {
                        activity.ll_create.setVisibility(View.VISIBLE);
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.chat_icon_close);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_create);
                        activity.tv_create.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);

                    } else {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_arrow_right_group);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_create);
                        activity.tv_create.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                        activity.ll_create.setVisibility(View.GONE);
                    }
                } else {
                    if (activity.ll_create.getVisibility() == View.GONE) {
                        activity.ll_create.setVisibility(View.VISIBLE);
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.chat_icon_close);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_create);
                        activity.tv_create.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);

                    } else {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_arrow_right_group);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_create);
                        activity.tv_create.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                        activity.ll_create.setVisibility(View.GONE);
                    }
                }


                break;
            case R.id.tv_join:

                // Toggles the joined-groups list the same way as the created list, keeping the
                // join icon on the left.
                if (activity.myJoinGroupIsEmpty) {
                    if (activity.ll_join.getVisibility() == View.GONE) {
                        activity.ll_join.setVisibility(View.VISIBLE);
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.chat_icon_close);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_join);
                        activity.tv_join.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                    } else {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_arrow_right_group);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_join);
                        activity.tv_join.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                        activity.ll_join.setVisibility(View.GONE);
                    }
                } else {
                    if (activity.ll_join.getVisibility() == View.GONE) {
                        activity.ll_join.setVisibility(View.VISIBLE);
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.chat_icon_close);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_join);
                        activity.tv_join.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                    } else {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_arrow_right_group);
                        Drawable leftDrawable = activity.getResources().getDrawable(R.drawable.icon_group_join);
                        activity.tv_join.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
                        activity.ll_join.setVisibility(View.GONE);
                    }
                }

                break;
            default:
                break;
        }
    }

    // Routes the click through the tracing aspect.
    @Override
    public void onClick(View v) {
        try {
            // The join point records this activity as both this and target, with the clicked view
            // as its argument; the state array must keep the order activity, view, join point,
            // because the closure unpacks it by index.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            // The aspect's click advice receives the closure; when it proceeds, the closure's run
            // calls onClick_aroundBody0.
            aspect.onClick(new HongNiangGroupActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is thrown again unchanged, checked ones included,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches test resultCode, not requestCode, so any screen returning 23, 24 or 22
        // triggers these reloads whichever request started it; 22 clears and requests both lists.
        if (resultCode == 23) {
            getMyCreateGroup();
        }
        if (resultCode == 24) {
            joinList.clear();
            getMyJoinGroup();
        }

        if (resultCode == 22) {
            joinList.clear();
            createList.clear();
            getMyJoinGroup();
            getMyCreateGroup();

        }

    }

    static final void onCreate_aroundBody2(HongNiangGroupActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        ButterKnife.bind(activity);
    }

    // Routes page creation through the tracing aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The state array follows the order activity, bundle, join point, which the creation
            // closure reads by index.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, savedInstanceState, point};
            // The page-open advice receives the closure; when it proceeds, the closure's run calls
            // onCreate_aroundBody2.
            aspect.pageOpen(new HongNiangGroupActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown as is while the compiler
     * treats it as unchecked; the RuntimeException return type only lets callers write throw
     * rethrow(...), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static bodies cannot call super.onCreate directly, so this instance method exposes it to
     * onCreate_aroundBody2.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
