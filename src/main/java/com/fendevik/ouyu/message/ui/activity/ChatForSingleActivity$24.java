/*
 * Gives the gift dialog's release button its click listener; the activity's giftDialog must
 * already exist when this runs.
 */
package com.fendevik.ouyu.message.ui.activity;

class ChatForSingleActivity$24 implements Runnable {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$24(ChatForSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.giftDialog.getTv_release().setOnClickListener(new ChatForSingleActivity$24$1(this));
    }
}
