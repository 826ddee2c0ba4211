/*
 * Binds each emoji string of the emoji grid to a cell and gives the cell a listener that adds that
 * emoji to the message field.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class ChatForSingleActivity$27 extends BaseQuickAdapter<String, BaseViewHolder> {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$27(ChatForSingleActivity activity, int layoutResId, List list) {
        super(layoutResId, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String emoji) {
        TextView emojiView = (TextView)holder.getView(R.id.tx_emoji);
        emojiView.setText(emoji);
        View spacer = holder.getView(R.id.vvv);
        // The spacer shows only on the last row, judged against the size of the activity's
        // emojiListBean array rather than the adapter's own list; with 30 emojis, position 29
        // shows it.
        if(holder.getPosition() == this.activity.emojiListBean.getDict().getArray().size() - 1) {
            spacer.setVisibility(View.VISIBLE);
        } else {
            spacer.setVisibility(View.GONE);
        }

        emojiView.setOnClickListener(new ChatForSingleActivity$27$1(this, emoji));
    }
}
