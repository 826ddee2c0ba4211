/*
 * Binds each cell of the topic grid: the cell's tx_cc text shows the topic's short string.
 * ischoose 1 gives white text on the choose background, and any other value gives the outline
 * background. A TopicClickListener tied to that topic and this adapter handles taps.
 */
package com.fendevik.ouyu.view;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.bean.BubbleTopicBean;

import java.util.List;

class TopicAdapter extends BaseQuickAdapter {
    final BubbleShaixuanView shaixuanView;

    TopicAdapter(BubbleShaixuanView shaixuanView, int layoutResId, List data) {
        super(layoutResId, data);
        this.shaixuanView = shaixuanView;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        BubbleTopicBean.BubbleTopic topic = (BubbleTopicBean.BubbleTopic) item;
        TextView textView = (TextView) holder.getView(R.id.tx_cc);
        textView.setText(topic.getShortStr());
        if (topic.getIschoose() == 1) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.backbtnsex22choose);
        } else {
            textView.setTextColor(Color.parseColor("#A5A1FF"));
            textView.setBackgroundResource(R.drawable.back107kongblue);
        }
        // A new listener on every bind keeps a recycled cell acting on the topic it currently
        // shows.
        textView.setOnClickListener(new TopicClickListener(this, topic));
    }
}
