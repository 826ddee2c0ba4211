/*
 * Grid adapter that shows each emoji string in tx_emoji and gives it a click listener that appends
 * that string to the dialog's edit field.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.R;

import java.util.List;

class HudongEmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    final AddCommentHudongDialog dialog;

    HudongEmojiAdapter(AddCommentHudongDialog dialog, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tx = helper.getView(R.id.tx_emoji);
        tx.setText(item);
        View vvv = helper.getView(R.id.vvv);
        // vvv is shown only at the position equal to the last index of the dict array, for example
        // position 29 when that array has 30 entries; the data list itself comes from getCells.
        if (helper.getPosition() == dialog.emojiListBean.getDict().getArray().size() - 1) {
            vvv.setVisibility(View.VISIBLE);
        } else {
            vvv.setVisibility(View.GONE);
        }
        tx.setOnClickListener(new HudongEmojiClickListener(this, item));
    }

}
