/*
 * Binds a list of strings into emoji cells and gives each cell a listener that types its string
 * into the input box.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class BubbleChatView$47 extends BaseQuickAdapter {
    final BubbleChatView bubbleChatView;

    BubbleChatView$47(BubbleChatView bubbleChatView, int layoutResId, List data) {
        super(layoutResId, data);
        this.bubbleChatView = bubbleChatView;
    }

    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a String, or this cast throws.
        String text = (String) item;
        TextView txtInfo = (TextView) helper.getView(R.id.tx_emoji);
        txtInfo.setText(text);
        View layline = helper.getView(R.id.vvv);
        // Only the cell at the last index of emojiListBean's array shows vvv. Every other cell
        // hides it.
        if (helper.getPosition() == this.bubbleChatView.emojiListBean.getDict().getArray().size() - 1) {
            layline.setVisibility(View.VISIBLE);
        } else {
            layline.setVisibility(View.GONE);
        }
        // A new listener is created on each bind, so a reused cell always inserts the string it
        // currently shows.
        txtInfo.setOnClickListener(new BubbleChatView$47$1(this, text));
    }
}
