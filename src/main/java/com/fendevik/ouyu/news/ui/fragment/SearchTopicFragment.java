/*
 * Keeps one keyword, one list and one paging cursor, which search, pull-to-refresh, load-more and
 * the reload button all feed through getRecommendNews. The adapter is built over the same datas
 * list, so each request mutates that list and then tells the adapter. Every answer switches
 * between three panels: the result list, a no-results panel naming the keyword, and a failure
 * panel holding the reload button. Views are bound in onCreateView and nulled by the binding in
 * onDestroyView, so the network callbacks stop when refresh is null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.SearchTopicsList;
import com.fendevik.ouyu.event.RefreshUserInfoEvent;
import com.fendevik.ouyu.fragment.BaseFragment;
import com.fendevik.ouyu.news.ui.activity.SearchTopicOrPersonActivity;
import com.fendevik.ouyu.news.ui.adapter.MyNewsListAdapter;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.AddCommentDialog;
import com.fendevik.ouyu.view.NewsMoreDialog;
import com.fendevik.ouyu.view.OuYuRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows topic search results for a keyword. Each search, refresh or reload replaces the list with
 * the first page of results; a load-more adds the next page below it.
 */
public class SearchTopicFragment extends BaseFragment
{
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.netsv)
    NestedScrollView netsv;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tx_noinfo)
    TextView txNoinfo;
    @BindView(R.id.rl_nosarchdata)
    RelativeLayout rlNosarchdata;

    private NewsMoreDialog newsMoreDialog;


    Surface surface;


    private ImageView cplayimg;

    private MediaPlayer mPlayer;

    public int firstVisibleItem;

    public int lastVisibleItem;

    public int visibleCount;
    Unbinder unbinder;
    NewsFragment newsFragment;

    private Handler handler;


    int currentPage = 1;//当前页
    int playPosition = 0;

    /**
     * The adapter is created over this very list in initData, so clearing or adding here changes
     * the rows once notifyDataSetChanged runs.
     */
    List<SearchTopicsList.SearchTopic> datas = new ArrayList<SearchTopicsList.SearchTopic>();//存储所有数据
    private MyNewsListAdapter adapter;
    private AddCommentDialog addCommentDialog;

    private SharedPreferences sp;
    /**
     * Sent as "lastId" with every search: "0" for the first page, then the lastId the server
     * answered with the last page that held topics, so a load-more asks for the topics after it.
     */
    private String lastId = "0";
    /**
     * Written by every getRecommendNews call; refresh, load-more and reload resend it, so they
     * repeat the most recent search.
     */
    String key;//搜索的关键字
    /**
     * Loaded from the "ouyu" preferences in initData, and fetched from the server when empty.
     */
    private String uid = "";

    @Override
    public void initView() {
        // Created on the thread that runs initView; onFailure posts its view changes through it.
        handler = new Handler();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(RecyclerView.VERTICAL);//listview 垂直方向 ,我们默认是垂直的
        refresh.setRefreshHeader(new OuYuRefreshHeader(getContext()));

        rlSearch.setVisibility(View.GONE);
        // The reload button lies on the failure panel that onFailure shows.
        btnReload.setOnClickListener(new ReloadClickListener(this));

        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);//如果知道recyclerview的高度是固定的 填true 默认false


    }


    @Override
    public void initData() {

        // Each row is filled by bingdConvert, which casts the item to a SearchTopic.
        adapter = new MyNewsListAdapter(R.layout.search_topic_item, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bingdConvert(helper, item, helper.getPosition());
            }
        };
        recyclerView.setAdapter(adapter);

        sp = getActivity().getSharedPreferences("ouyu", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "");
        // An empty or missing stored uid triggers /user/userinfo; its answer stores uid and the
        // paid flag under "isvip".
        if (TextUtils.isEmpty(uid)) {

            OkUtils.PostOk("/user/userinfo", null, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {
                @Override
                public void SucessResponse(String res) {
                    super.SucessResponse(res);

                    try {
                        UserInfoBean userInfoBean = new Gson().fromJson(res, UserInfoBean.class);

                        uid = userInfoBean.getData().getUser_id();

                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("uid", uid);
                        editor.putString("isvip", userInfoBean.getData().getIsPaid());

                        // commit writes synchronously, so later reads of the preferences see the
                        // new uid.
                        editor.commit();
                    } catch (Exception w) {
                        // A malformed answer only prints its stack trace, leaving uid empty and
                        // nothing stored.
                        w.printStackTrace();
                    }
                }
            });


        }


    }


    /**
     * flag 0 ends a pull-to-refresh and flag 1 ends a load-more; any other value ends neither.
     * A load-more appends the next page to datas; any other flag clears datas before the request
     * and asks for the first page again.
     */
    public void getRecommendNews(final String keyword, final int flag) {
        // flag 0 (refresh, reload) and any value other than 1 start over; only a load-more keeps
        // lastId and the rows already shown.
        if (flag != 1) {
            lastId = "0";
            datas.clear();
            if (adapter != null) {
                // adapter is still null if this runs before initData, so it is notified only when
                // it exists.
                adapter.notifyDataSetChanged();
            }
        }
        key = keyword;

        HashMap<String, String> params = new HashMap<>();
        params.put("lastId", lastId);
        params.put("condition", key);

        // Covers a call made before initView has created the handler.
        if (handler == null) {
            handler = new Handler();
        }

        OkUtils.PostOk("/search/topic", params, new MyOkCallback((SearchTopicOrPersonActivity) getActivity(), getActivity(), handler) {

            @Override
            public void SucessResponse(String res) {
                super.SucessResponse(res);
                // refresh is nulled by unbind, so an answer arriving after onDestroyView touches
                // no views.
                if (refresh == null) {
                    return;
                }
                Gson g = new Gson();
                try {
                    rlNosarchdata.setVisibility(View.GONE);
                    SearchTopicsList newsList = g.fromJson(res, SearchTopicsList.class);
                    refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    rlNodata.setVisibility(View.GONE);
                    // Rows are appended: after a reset datas is empty, so this gives the first
                    // page; on a load-more it adds below the current rows.
                    datas.addAll(newsList.getData().getList());
                    // lastId moves only when the page held topics. Example: page one gives 10
                    // topics and lastId "a", then a load-more with "a" gets 0 topics; lastId stays
                    // "a", datas keeps 10 rows and the list stays visible.
                    if (newsList.getData().getList().size() > 0) {
                        lastId = newsList.getData().getLastId();
                    }
                    Out.out("我请求的数量==" + datas.size());
                    // The no-results panel depends on the whole list, not this page, so an empty
                    // load-more after earlier results still shows the list.
                    if (datas.size() > 0) {
                        adapter.notifyDataSetChanged();

                    } else {

                        refresh.setVisibility(View.GONE);
                        rlNosarchdata.setVisibility(View.VISIBLE);
                        txNoinfo.setText("“" + key + "”搜索无结果");

                    }


                } catch (Exception w) {
                    // A parse error, such as missing data or list, is shown as no results for the
                    // keyword.
                    refresh.setVisibility(View.GONE);
                    rlNosarchdata.setVisibility(View.VISIBLE);
                    txNoinfo.setText("“" + key + "”搜索无结果");
                }
                // Ends whichever gesture started the request; a call with any flag other than 0 or
                // 1 leaves the layout as is.
                if (flag == 0) {
                    refresh.finishRefresh(300);
                } else if (flag == 1) {
                    refresh.finishLoadmore(300);
                }


            }


            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // The view changes run through the handler, as this callback gives no thread
                // guarantee in the shown code.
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
                        // Hides the list and shows the failure panel with its reload button.
                        recyclerView.setVisibility(View.GONE);
                        rlNodata.setVisibility(View.VISIBLE);

                    }
                });
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // Repeats the request with the same keyword and flag; for any flag but 1 that
                // clears the list again first.
                getRecommendNews(keyword, flag);
            }
        });

    }




    @Override
    public void setListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getRecommendNews with flag 0 clears datas and resets lastId too, then finishes
                // the refresh when the answer comes.
                currentPage = 1;
                datas.clear();
                getRecommendNews(key, 0);

            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Flag 1 keeps lastId, so the server returns the topics after the last one already
                // shown.
                currentPage++;

                getRecommendNews(key, 1);

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields through SearchTopicFragment_ViewBinding; the returned
        // Unbinder nulls them again.
        unbinder = ButterKnife.bind(this, view);
        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, refresh is null, which the pending network callbacks check before touching
        // views.
        unbinder.unbind();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent msg) {


    }



    /**
     * Shows the topic name and its essay count with a related-posts suffix; the row's click is
     * handled by TopicClickListener.
     */
    private void bingdConvert(BaseViewHolder helper, Object item, int position) {

        TextView txc = helper.getView(R.id.tx_c);
        TextView txcount = helper.getView(R.id.tx_count);

        RelativeLayout llcontent = helper.getView(R.id.rl_content);


        final SearchTopicsList.SearchTopic searchTopicsList = (SearchTopicsList.SearchTopic) item;
        txc.setText(searchTopicsList.getTopic());
        txcount.setText(searchTopicsList.getEssayCount() + "条相关动态");


        // Each bind makes a new listener holding this row's topic, so a recycled row opens the
        // topic it now shows.
        llcontent.setOnClickListener(new TopicClickListener(this, searchTopicsList));

    }


    @Override
    public int getLayout()
    {
        return R.layout.recommend_fragment_layout;
    }


}
