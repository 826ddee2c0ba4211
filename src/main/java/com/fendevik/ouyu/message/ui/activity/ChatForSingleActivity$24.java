package com.fendevik.ouyu.message.ui.activity;

/**
 * Binds the send listener on the gift dialog. giftDialog must already be assigned when this runs.
 */
class ChatForSingleActivity$24 implements Runnable {
    final ChatForSingleActivity this$0;

    ChatForSingleActivity$24(ChatForSingleActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        this.this$0.giftDialog.getTv_release().setOnClickListener(new ChatForSingleActivity$24$1(this));
    }
}
