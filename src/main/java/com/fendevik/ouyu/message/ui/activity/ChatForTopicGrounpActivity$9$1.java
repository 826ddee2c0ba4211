/*
 * Attaches click handlers to the TxAt, TxTick and TxJb views of the activity's group operation
 * dialog. Each handler keeps this runnable so it can reach the activity and the selected member
 * when tapped.
 */
package com.fendevik.ouyu.message.ui.activity;

class ChatForTopicGrounpActivity$9$1 implements Runnable {
    final ChatForTopicGrounpActivity$9 outer;

    ChatForTopicGrounpActivity$9$1(ChatForTopicGrounpActivity$9 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new ChatForTopicGrounpActivity$9$1$1(this));
        outer.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new ChatForTopicGrounpActivity$9$1$2(this));
        outer.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ChatForTopicGrounpActivity$9$1$3(this));
    }
}
