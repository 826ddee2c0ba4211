/*
 * Runnable that the share-status callback posts to the activity's handler hd. It calls doChangeSfk
 * with "2".
 */
package com.fendevik.ouyu.message.ui.activity;

class ChatForPkGrounpActivity$50$3 implements Runnable {
    final ChatForPkGrounpActivity$50 shareRunnable;

    ChatForPkGrounpActivity$50$3(final ChatForPkGrounpActivity$50 shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    @Override
    public void run() {
        ChatForPkGrounpActivity$50$3.this.shareRunnable.activity.doChangeSfk("2");
    }
}
