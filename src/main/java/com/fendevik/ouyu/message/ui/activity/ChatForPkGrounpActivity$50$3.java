package com.fendevik.ouyu.message.ui.activity;

/**
 * Posted on the activity handler after an external share when flag is 1.
 */
class ChatForPkGrounpActivity$50$3 implements Runnable {
    final ChatForPkGrounpActivity$50 this$1;

    ChatForPkGrounpActivity$50$3(final ChatForPkGrounpActivity$50 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        ChatForPkGrounpActivity$50$3.this.this$1.activity.doChangeSfk("2");
    }
}
