package com.fendevik.ouyu.message.ui.activity;

/**
 * Runs on the activity's handler 100 ms after the member dialog is shown, and attaches listeners
 * to its four action views.
 */
class ChatForTopicGrounpActivity$9$2 implements Runnable {
   final ChatForTopicGrounpActivity$9 this$1;

   ChatForTopicGrounpActivity$9$2(ChatForTopicGrounpActivity$9 listener) {
      this.this$1 = listener;
   }

   @Override
   public void run() {
      // The dialog is read from the activity field when this runs. A dialog created by a later
      // click within the delay gets these listeners instead.
      this.this$1.activity.grounpCaozuoDialog.getTxCkzl().setOnClickListener(new ChatForTopicGrounpActivity$9$2$1(this));
      this.this$1.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new ChatForTopicGrounpActivity$9$2$2(this));
      this.this$1.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new ChatForTopicGrounpActivity$9$2$3(this));
      this.this$1.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ChatForTopicGrounpActivity$9$2$4(this));
   }
}
