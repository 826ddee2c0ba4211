/*
 * Lists the user's posts from "/user/dynamic" one page at a time. initData starts with page 1, and
 * the next page is requested whenever a scroll leaves the list unable to move further down. The
 * loading and lastPage flags are shared between the scroll listener and the response callback.
 * They keep the listener from starting a second request while one is pending, and they stop paging
 * once a page comes back empty. Every loaded page is appended to datas, the list the adapter draws
 * from.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.data.news.DtShowListInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The posts the user published, newest first, a page more each time the list reaches its end.
 */
public class MyNewsActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView txNodata;
    BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter. It is only ever appended to, and notifyDataSetChanged
     * then redraws it.
     */
    private final List<DtContentSingle> datas = new ArrayList<>();
    /**
     * Page to request next. It advances only after a non-empty page arrives, so a retried request
     * asks for the same page again.
     */
    private int currentPage = 1;
    private boolean loading;
    private boolean lastPage;

    @Override
    public int getLayout() {
        return R.layout.activity_my_news;
    }

    @Override
    public void initView() {
        setTvTitle("我的动态");
        recyclerView = findViewById(R.id.recyclerView);
        txNodata = findViewById(R.id.tx_nodata);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DtContentSingle, BaseViewHolder>(R.layout.item_my_news, datas) {
            @Override
            protected void convert(BaseViewHolder helper, DtContentSingle item) {
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_time, item.getTimestamp());
                // Counts are turned into strings because an int argument would be read as a string
                // resource id.
                helper.setText(R.id.tv_likecount, "" + item.getLikesNum());
                helper.setText(R.id.tv_plcount, "" + item.getCommentNum());
                helper.setText(R.id.tv_share_count, "" + item.getShareNum());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getMyNews();
    }

    @Override
    public void setListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached. onScrolled fires
                // many times per gesture, so the two flags are what limit it to one request.
                if (!view.canScrollVertically(1) && !loading && !lastPage) {
                    getMyNews();
                }
            }
        });
    }

    final void getMyNews() {
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        // The values from getWd and getJd are sent as strings under "lat" and "lng", together with
        // the page number.
        params.put("lat", "" + MyApplication.getInstance().getWd());
        params.put("lng", "" + MyApplication.getInstance().getJd());
        params.put("page", "" + currentPage);
        OkUtils.PostOk("/user/dynamic", params, new MyOkCallback(this, mContext, hd) {
            @Override
            public void ReTry() {
                super.ReTry();
                getMyNews();
            }

            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                List<DtContentSingle> list = gson.fromJson(response, DtShowListInfo.class).getData().getList();
                loading = false;
                // A null or empty page ends paging. For example, if page 3 returns [], lastPage
                // becomes true, currentPage stays 3 and later scrolls send nothing.
                lastPage = list == null || list.isEmpty();
                if (!lastPage) {
                    currentPage++;
                    datas.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // The empty-state text shows only when nothing has been loaded at all, for example
                // after page 1 comes back empty.
                txNodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
