/*
 * Runnable posted to the activity's handler after a share-status callback when the share dialog
 * was opened with flag 1. It calls doChangeSfk with "2".
 */
package com.fendevik.ouyu.message.ui.activity;

class ChatForTopicGrounpActivity$36$3 implements Runnable {
    final ChatForTopicGrounpActivity$36 outer;

    ChatForTopicGrounpActivity$36$3(ChatForTopicGrounpActivity$36 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.activity.doChangeSfk("2");
    }
}
