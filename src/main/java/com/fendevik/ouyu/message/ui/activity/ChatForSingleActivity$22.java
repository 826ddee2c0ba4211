/*
 * Toggles the chat's more panel after first putting the input bar back in text mode, hiding
 * rlEmoji and rlTouchTorecord.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

class ChatForSingleActivity$22 implements Runnable {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$22(ChatForSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // These resets run on both branches, so opening or closing the panel always leaves the
        // text field showing.
        this.activity.rlEmoji.setVisibility(View.GONE);
        this.activity.ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
        this.activity.rlTouchTorecord.setVisibility(View.GONE);
        this.activity.edTextinput.setVisibility(View.VISIBLE);
        // Opening the panel also scrolls the chat to the bottom.
        if(this.activity.rlMore.getVisibility() == View.VISIBLE) {
            this.activity.rlMore.setVisibility(View.GONE);
            Out.out("走这里小时AAAEEE！！！");
        } else {
            this.activity.rlMore.setVisibility(View.VISIBLE);
            this.activity.scorllToBottom();
        }

    }
}
