/*
 * Opens the gifts dialog after putting the input bar back in text mode: rlMore and rlTouchTorecord
 * are hidden, the voice icon is reset and the text field is shown.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.R;

class ChatForSingleActivity$23 implements Runnable {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$23(ChatForSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.rlMore.setVisibility(View.GONE);
        this.activity.ivVoice.setBackgroundResource(R.mipmap.ic_chatvoice);
        this.activity.rlTouchTorecord.setVisibility(View.GONE);
        this.activity.edTextinput.setVisibility(View.VISIBLE);
        this.activity.doShowGiftsDialog();
    }
}
