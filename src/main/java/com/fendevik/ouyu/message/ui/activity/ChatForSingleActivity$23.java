package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;

/**
 * Closes the more panel and the recorder and restores the text input before opening the gifts
 * dialog.
 */
class ChatForSingleActivity$23 implements Runnable {
    final ChatForSingleActivity this$0;

    ChatForSingleActivity$23(ChatForSingleActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        this.this$0.rlMore.setVisibility(View.GONE);
        this.this$0.ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
        this.this$0.rlTouchTorecord.setVisibility(View.GONE);
        this.this$0.edTextinput.setVisibility(View.VISIBLE);
        this.this$0.doShowGiftsDialog();
    }
}
