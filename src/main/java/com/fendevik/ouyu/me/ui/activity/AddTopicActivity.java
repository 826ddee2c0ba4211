/*
 * Lets the user pick one hot topic and hands it back to the caller. initView binds an adapter to
 * the datahot list before initData posts /topic/hot; the response is parsed, then appended to that
 * list and the list refreshed in one task posted through hd.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.data.HotTopicsList;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发动态时选择话题：列出热门话题，点选后以结果码44带回 topic（标题）和 topicId
 */
public class AddTopicActivity extends BaseActivity {
    List<HotTopicsList.HotTopic> datahot = new ArrayList<>();
    BaseQuickAdapter<HotTopicsList.HotTopic, BaseViewHolder> adapterhot;

    @Override
    public int getLayout() {
        return R.layout.activity_add_topic;
    }

    @Override
    public void initView() {
        setTvTitle("添加话题");
        RecyclerView rcvRemen = findViewById(R.id.rcv_remen);
        rcvRemen.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps datahot itself, so appending to that list and notifying is enough to
        // show new rows.
        adapterhot = new BaseQuickAdapter<HotTopicsList.HotTopic, BaseViewHolder>(R.layout.item_hottopic, datahot) {
            @Override
            protected void convert(BaseViewHolder helper, HotTopicsList.HotTopic item) {
                TextView txTitle = helper.getView(R.id.tx_title);
                TextView txNum = helper.getView(R.id.tx_num);
                // The row shows the title with a leading #, but the extra sent back holds the bare
                // title.
                txTitle.setText("#" + item.getTitle());
                txNum.setText(item.getNum());
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("topic", item.getTitle());
                    intent.putExtra("topicId", item.getId());
                    setResult(44, intent);
                    finish();
                });
            }
        };
        rcvRemen.setAdapter(adapterhot);
    }

    @Override
    public void initData() {
        getHotTopic();
    }

    @Override
    public void setListener() {
    }

    private void getHotTopic() {
        // No body map is sent; the request carries only the path.
        OkUtils.PostOk("/topic/hot", null, new MyOkCallback(this, mContext, hd) {
            @Override
            public void SucessResponse(String s) {
                super.SucessResponse(s);
                HotTopicsList hotTopicsList = gson.fromJson(s, HotTopicsList.class);
                // Appending and notifying in the same posted task keeps the list and the adapter
                // in step.
                hd.post(() -> {
                    datahot.addAll(hotTopicsList.getData().getList());
                    adapterhot.notifyDataSetChanged();
                });
            }

            @Override
            public void ReTry() {
                super.ReTry();
                // A retry sends the whole request again with a new callback; each successful load
                // appends its rows.
                getHotTopic();
            }
        });
    }
}
