package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;

/**
 * Toggles the more panel. It first hides the emoji panel and the recorder and restores the text
 * input.
 */
class ChatForSingleActivity$22 implements Runnable {
    final ChatForSingleActivity this$0;

    ChatForSingleActivity$22(ChatForSingleActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        this.this$0.rlEmoji.setVisibility(View.GONE);
        this.this$0.ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
        this.this$0.rlTouchTorecord.setVisibility(View.GONE);
        this.this$0.edTextinput.setVisibility(View.VISIBLE);
        // Opening the panel also scrolls the chat to the bottom.
        if(this.this$0.rlMore.getVisibility() == View.VISIBLE) {
            this.this$0.rlMore.setVisibility(View.GONE);
            Out.out("走这里小时AAAEEE！！！");
        } else {
            this.this$0.rlMore.setVisibility(View.VISIBLE);
            this.this$0.scorllToBottom();
        }

    }
}
