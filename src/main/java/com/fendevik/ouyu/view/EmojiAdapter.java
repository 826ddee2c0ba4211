/*
 * Grid adapter for the emoji panel: each item must be a String, shown in tx_emoji, and its click
 * appends it to the dialog's comment field through EmojiClickListener.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class EmojiAdapter extends BaseQuickAdapter {
    final AddCommentDialog dialog;

    EmojiAdapter(AddCommentDialog dialog, int layoutResId, List data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        String emoji = (String) item;
        TextView t = (TextView) helper.getView(R.id.tx_emoji);
        t.setText(emoji);
        View vvv = helper.getView(R.id.vvv);
        // Compares against the dict array, not the displayed cells list, so emojiListBean must be
        // loaded before binding.
        if (helper.getPosition() == this.dialog.emojiListBean.getDict().getArray().size() - 1) {
            vvv.setVisibility(View.VISIBLE);
        } else {
            vvv.setVisibility(View.GONE);
        }
        t.setOnClickListener(new EmojiClickListener(this, emoji));
    }
}
