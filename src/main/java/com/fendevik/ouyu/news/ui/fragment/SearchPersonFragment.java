/*
 * Shows the users a search returns for a keyword in a pull-to-refresh list, and lets the viewer
 * follow or unfollow each one. getRecommendNews posts the keyword and a lastId cursor to
 * /search/user, then either replaces or extends datas, the list the adapter renders through
 * bingdConvert, and switches between the list, a failure panel and a no-results panel.
 * bingdConvert compares each row's user id with the uid that initData reads from preferences or
 * fetches from /user/userinfo, to hide the follow button and pick which profile screen opens.
 * doGuanzhu and doUnGuanzhu change a row's relationship in datas after the server answers and
 * redraw just that row.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.NewsListBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.news.SearchPersonListInfo;
import com.fendevik.ouyu.data.news.SearchPersonSingle;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
import com.fendevik.ouyu.view.CommonDialog;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPersonFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    int currentPage = 1;
    @BindView(R.id.netsv)
    NestedScrollView netsv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    private MyNewsListAdapter adapter;
    private NewsMoreDialog newsMoreDialog;
    private AddCommentDialog addCommentDialog;
    /**
     * Paging cursor sent as "lastId"; "0" asks for the first page, and it only moves forward when
     * a response holds at least one user.
     */
    private String lastId = "0";
    private SharedPreferences sp;
    private Handler handler;

    public int firstVisibleItem;
    public int visibleCount;
    public int lastVisibleItem;
    private MediaPlayer mPlayer;
    private ImageView cplayimg;

    int playPosition = 0;
    Surface surface;
    /**
     * Backing list handed to the adapter in initData; it is cleared and appended in place so the
     * adapter keeps seeing the same list object.
     */
    List<SearchPersonSingle> datas = new ArrayList<>();
    @BindView(R.id.rl_nosarchdata)
    RelativeLayout rlNosarchdata;
    @BindView(R.id.tx_noinfo)
    TextView txNoinfo;
    /**
     * Empty until read from preferences or returned by /user/userinfo; while empty, no row matches
     * it, so every row shows a follow button.
     */
    String uid = "";
    /**
     * Last search condition; refresh, load-more, reload and name highlighting all reuse it.
     */
    String key;

    @Override
    public int getLayout() {
        return R.layout.recommend_fragment_layout;
    }

    @Override
    public void initView() {
        // The Handler takes the looper of the thread running initView; request callbacks post UI
        // work through it.
        handler = new Handler();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));
        rlSearch.setVisibility(View.GONE);
        // Reload restarts the current search from the first page with flag 0 after emptying the
        // list.
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                getRecommendNews(key, 0);
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
    }


    @Override
    public void initData() {
        // Every row binding is routed to bingdConvert along with the holder's position, which the
        // row's click handlers later use to index datas.
        adapter = new MyNewsListAdapter(R.layout.search_user_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, final Object item) {
                bingdConvert(helper, item, helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);
        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        // Fetch and cache the current user's id when it isn't stored yet
        if (TextUtils.isEmpty(uid)) {
            // The callback casts the host to SearchTopicOrPersonActivity, so hosting this fragment
            // in any other activity fails with a ClassCastException.
            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String data) {
                    super.SucessResponse(data);
                    try {
                        UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);
                        // Storing uid and isvip lets later launches skip this request; if parsing
                        // throws before this assignment, uid stays empty.
                        uid = userInfoBean.getData().getUser_id();
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", uid);
                        editor.putString("isvip", userInfoBean.getData().getIsPaid());
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * flag picks which refresh animation to close: 0 ends pull-to-refresh, 1 ends load-more, and
     * any other value closes neither. A load-more asks for the users after the lastId the server
     * answered with the last page that held users and appends them to datas; any other flag asks
     * for the first page and its response replaces datas.
     */
    public void getRecommendNews(String key, final int flag) {
        this.key = key;
        // Any flag other than 1 starts over, e.g. a pull-to-refresh after several pages sends
        // lastId "0" again.
        if (flag != 1) {
            lastId = "0";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("lastId", lastId);
        map.put("condition", this.key);
        // Snapshot of the keyword so ReTry repeats exactly this request even if key is changed by
        // a later search.
        final String finalKey = this.key;
        // Creates the handler lazily when a search starts before initView has run.
        if (handler == null) handler = new Handler();
        OkUtils.PostOk("/search/user", map, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // UI work is posted to the handler; refresh is null once onDestroyView has unbound
                // the views, so a late failure does nothing.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (refresh == null) {
                            return;
                        }
                        if (flag == 0) {
                            refresh.finishRefresh(300);
                        } else if (flag == 1) {
                            refresh.finishLoadmore(300);
                        }
                        // A failed request hides the list whatever the flag and shows rlNodata.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                // After the views are unbound the response is dropped, including the refresh
                // animation calls below.
                if (refresh == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    rlNosarchdata.setVisibility(View.GONE);
                    SearchPersonListInfo newsListBean = gson.fromJson(data, SearchPersonListInfo.class);
                    refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    rlNodata.setVisibility(View.GONE);

                    // Load-more appends, other flags replace: with 10 rows shown, a load-more
                    // returning 5 leaves 15, while a refresh returning 5 leaves 5.
                    if (flag != 1) {
                        datas.clear();
                    }
                    datas.addAll(newsListBean.getData().getList());
                    // An empty page keeps the old cursor, so the next load-more repeats the same
                    // lastId.
                    if (newsListBean.getData().getList().size() > 0) {
                        lastId = newsListBean.getData().getLastId();
                    }
                    Out.out("我请求的数量==" + datas.size());
                    // The no-results check uses the combined list, so an empty load-more after
                    // earlier pages still shows the earlier rows.
                    if (datas.size() > 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        refresh.setVisibility(View.GONE);
                        rlNosarchdata.setVisibility(View.VISIBLE);
                        txNoinfo.setText("“" + SearchPersonFragment.this.key + "”搜索无结果");
                    }
                } catch (Exception e) {
                    adapter.notifyDataSetChanged();
                    refresh.setVisibility(View.GONE);
                    rlNosarchdata.setVisibility(View.VISIBLE);
                    txNoinfo.setText("“" + SearchPersonFragment.this.key + "”搜索无结果");
                }
                // Animations are closed after either branch so the spinner never stays open on a
                // parse error.
                if (flag == 0) {
                    refresh.finishRefresh(300);
                } else if (flag == 1) {
                    refresh.finishLoadmore(300);
                }
            }

            @Override
            public void ReTry() {
                super.ReTry();
                getRecommendNews(finalKey, flag);
            }
        });
    }

    private void BindConver(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        NewsListBean.DataBean.ListBean.AuthorBean author = item.getAuthor();
        item.getLocation();
        item.getResources();
        String time = item.getTimestamp();
        final String content = item.getContent();
        helper.setText(R.id.tv_nickname, author.getNickname());
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_content, content);
    }

    @Override
    public void setListener() {
        // Pull-to-refresh empties the list first, then fetches page one with flag 0.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                getRecommendNews(key, 0);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more uses flag 1, which keeps lastId and appends to datas.
                currentPage++;
                getRecommendNews(key, 1);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(layoutInflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout; unbinding in onDestroyView
        // nulls them, which is why the network callbacks check refresh for null.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Binds one search-result row; position is captured at bind time and later used by the click
     * handlers to index datas.
     */
    private void bingdConvert(BaseViewHolder helper, Object item, final int position) {
        TextView tvName = helper.getView(R.id.tx_name);
        CircleImageView cvvhead = helper.getView(R.id.cvvhead);
        Button btn_fllow = helper.getView(R.id.btn_fllow);
        TextView tx_id = helper.getView(R.id.tx_id);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);

        final SearchPersonSingle single = (SearchPersonSingle) item;
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signed-in user's own row opens PersonalInfoActivity; other rows open
                // PersonHomePageActivity with the relationship, user id and row position, for a
                // result with request code 244.
                if (uid.equals(single.getUser_id())) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PersonHomePageActivity.class);
                    intent.putExtra("fship", single.getRelationship());
                    intent.putExtra("uid", single.getUser_id());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 244);
                }
            }
        });
        // Parts of the nickname that match the search key are drawn in the highlight color.
        tvName.setText(Out.matcherSearchText(Color.parseColor("#61A0FF"), single.getNickname(), key));
        Glide.with(getActivity()).load(single.getAvatar()).into(cvvhead);
        // An empty sex, or any value other than "1", shows the girl icon.
        if (TextUtils.isEmpty(single.getSex())) {
            iv_sex.setBackgroundResource(R.mipmap.sex_girl);
        } else {
            if (single.getSex().equals("1")) {
                iv_sex.setBackgroundResource(R.mipmap.sex_boy);
            } else {
                iv_sex.setBackgroundResource(R.mipmap.sex_girl);
            }
        }
        tx_id.setText("ID：" + single.getAccount());
        // The follow button is hidden on the signed-in user's own row.
        if (uid.equals(single.getUser_id())) {
            btn_fllow.setVisibility(View.GONE);
        } else {
            // Relationship "1" or "2" counts as already followed and shows the grey "已喜欢" style;
            // any other value shows the red "+喜欢" button.
            if (single.getRelationship().equals("1") || single.getRelationship().equals("2")) {
                btn_fllow.setBackgroundResource(R.drawable.backbtnblack107);
                btn_fllow.setText("已喜欢");
                btn_fllow.setTextColor(Color.parseColor("#666666"));
            } else {
                btn_fllow.setBackgroundResource(R.drawable.backbtnred107);
                btn_fllow.setText("+喜欢");
                btn_fllow.setTextColor(Color.parseColor("#FFFFFF"));
            }
            btn_fllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relationship is read at click time rather than bind time, so the same row
                    // toggles correctly after doGuanzhu or doUnGuanzhu has updated it.
                    if (single.getRelationship().equals("1") || single.getRelationship().equals("2")) {
                        doUnGuanzhu(single.getUser_id(), position);
                    } else {
                        doGuanzhu(single.getUser_id(), position);
                    }
                }
            });
        }
    }

    /**
     * Follows a user; only on success is the row's relationship set to "2", and only that row is
     * redrawn so it switches to the followed style.
     */
    final void doGuanzhu(final String suid, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", suid);
        OkUtils.PostOk("/user/follow", map, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
            @Override
            public void SucessResponse(String data) {
                super.SucessResponse(data);
                Out.toastShort(getActivity(), "喜欢成功！");
                datas.get(position).setRelationship("2");
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Unfollows a user after a confirmation dialog; cancel only dismisses it, and nothing is sent
     * unless OK is pressed.
     */
    final void doUnGuanzhu(final String suid, final int position) {
        final CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.setContent2("确定取消喜欢该用户吗？");
        commonDialog.show();
        commonDialog.getTv_cancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setOnOkListener(new CommonDialog.OnOkListener() {
            @Override
            public void onOk() {
                commonDialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", suid);
                OkUtils.PostOk("/user/unfollow", map, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
                    @Override
                    public void SucessResponse(String data) {
                        super.SucessResponse(data);
                        // Relationship "0" makes the row show "+喜欢" again when notifyItemChanged
                        // rebinds it.
                        datas.get(position).setRelationship("0");
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
    }
}
