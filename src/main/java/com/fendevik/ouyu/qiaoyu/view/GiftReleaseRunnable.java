/*
 * When run, attaches a SendGiftClickListener to the gift dialog's release button, passing itself
 * so the listener can reach the chat view.
 */
package com.fendevik.ouyu.qiaoyu.view;

class GiftReleaseRunnable implements Runnable {
    final BubbleChatView chatView;

    GiftReleaseRunnable(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void run() {
        this.chatView.giftDialog.getTv_release().setOnClickListener(new SendGiftClickListener(this));
    }

}
