/*
 * Shows a paged list of reply messages with pull-to-refresh and load-more. initView wires a
 * RecyclerView adapter over dataList and a SmartRefreshLayout: refresh empties the list and resets
 * the cursor, and load-more asks for another page only while havemore is "true". getList posts the
 * lastId cursor to "/feedbackreply/getList", appends the returned items, saves the new cursor and
 * hasMore flag for the next call, and switches between the list and the empty-state view. Tapping
 * a row's view link opens WebViewReplayActivity with a URL built from the reply base address, the
 * stored uid and the item id.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.HtmlBean;
import com.fendevik.ouyu.bean.ReplayListbean;
import com.fendevik.ouyu.utils.OkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RePlayListActvity extends BaseActivity implements  View.OnClickListener{
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Raw-typed adapter that holds the same dataList instance, so rows change only after a notify
     * call.
     */
    BaseQuickAdapter adapter;
    @BindView(R.id.srv)
    SmartRefreshLayout srv;

    /**
     * Backing list for the adapter: getList appends to it and refresh clears it, but it is never
     * reassigned, so the adapter's reference stays valid.
     */
    List<ReplayListbean.ReplayDetail> dataList=new ArrayList<>();
@Override
public void setListener() {

}

    @Override
    public void initView() {
        setTvTitle("回复");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // Each row inflates the system-reply item layout and is filled by bindJifenData.
        adapter=new BaseQuickAdapter<ReplayListbean.ReplayDetail, BaseViewHolder>(R.layout.layout_messagecontent_systemreplay_item,dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ReplayListbean.ReplayDetail item) {

                bindJifenData(helper,item);
            }
        };
        rcv.setAdapter(adapter);
        srv.setEnableLoadmore(true);
        srv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn before the cursor goes back to "0", so the first
                // page lands in an empty list and is not appended after stale rows.
                dataList.clear();
                adapter.notifyDataSetChanged();
                lastId="0";
                getList();
            }
        });
        srv.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                try {
                    // havemore holds the lowercased hasMore text from the last response, so "True"
                    // or "TRUE" also allow another page; any other value shows the all-loaded
                    // toast and closes the indicator after 100 ms.
                    if (havemore.equals("true")){
                        getList();
                    }else
                    {
                        Out.toastShort(mContext,"已加载完所有数据！");
                        srv.finishLoadmore(100);
                    }
                }catch (Exception e){
                    Out.toastShort(mContext,"已加载完所有数据！");
                    srv.finishLoadmore(100);
                }
            }
        });
    }
    /**
     * Binds one row: the description text, the avatar loaded by Glide, and a click handler on the
     * view link.
     */
    private void bindJifenData(BaseViewHolder helper, ReplayListbean.ReplayDetail item){
        TextView tx_conent = helper.getView(R.id.tx_conent);
        TextView tx_chakan= helper.getView(R.id.tx_chakan);
        CircleImageView circleImageView =helper.getView(R.id.chv);
        tx_conent.setText(item.getDescription());
        Glide.with(mContext).load(item.getSystemUserAvatar()).into(circleImageView);
        tx_chakan.setOnClickListener(view -> {
            // The uid is read at click time from the "ouyu" preferences and is an empty string if
            // it was never stored.
            String uid = getSharedPreferences("ouyu",MODE_PRIVATE).getString("uid","");
            Intent intent=new Intent(mContext, WebViewReplayActivity.class);
            // With reply base "R", uid "7" and item id "3", the URL is "R?userId=7&id=3"; the cast
            // throws ClassCastException if the application's html data is not an HtmlBean.
            intent.putExtra("url",String.format("%s?userId=%s&id=%s", ((HtmlBean) MyApplication.getInstance().getHtmlBean().data).reply,uid,item.getId()));
            intent.putExtra("data",item);
            startActivity(intent);
        });
    }
    @Override
    public int getLayout() {
        return R.layout.activity_replaylist;
    }
/**
 * Paging cursor: "0" asks for the first page, and each successful response replaces it.
 */
private String lastId="0";
    /**
     * Starts as "false", so load-more does nothing until a response reports more data.
     */
    private String havemore="false";
    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        Map<String,Object> map=new HashMap<>();
        map.put("lastId",lastId);
        OkUtils.PostOk("/feedbackreply/getList", map, new OkCallback(mContext){
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
Out.out("回复历史=="+s);
                try {
                    // Any parse failure, or a response without data, list or hasMore, goes to the
                    // catch below, which shows the empty view.
                    ReplayListbean replayListbean=JSON.parseObject(s,ReplayListbean.class);
                    dataList.addAll(replayListbean.getData().getList());
                    // The cursor and flag are saved before the indicators finish, so the next
                    // load-more sends the new lastId.
                    lastId=replayListbean.getData().getLastId();
                    havemore=replayListbean.getData().getHasMore().toLowerCase();
                    // The refresh and load-more indicators are finished on every outcome; the
                    // adapter is notified in this non-empty branch.
                    if (dataList.size()>0){
                        rlNodata.setVisibility(View.GONE);
                        // Each finish call has its own try, so a failure in one does not skip the
                        // other or the adapter notify.
                        try {
                            srv.finishLoadmore(200);
                        }catch (Exception e){}
                        try {
                            srv.finishRefresh(200);
                        }catch (Exception e){}
                        adapter.notifyDataSetChanged();
                    }else {
                        rlNodata.setVisibility(View.VISIBLE);
                        srv.finishLoadmore(200);
                        srv.finishRefresh(200);
                    }
                }catch (Exception e){
                    Out.out("getList parse error: "+e);
                    rlNodata.setVisibility(View.VISIBLE);
                    srv.finishLoadmore(200);
                    srv.finishRefresh(200);
                }

            }

            @Override
            public void ReTry() {
                // A retry resends the request with the current lastId, so it fetches the same page
                // again.
                getList();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call runs.
        ButterKnife.bind(this);

    }
}
