/*
 * Posted by ChatForTopicGrounpActivity$9 100 ms after the member dialog is shown. It attaches one
 * listener to each of four views of grounpCaozuoDialog, and each listener keeps this Runnable to
 * reach the activity, the member list and the position.
 */
package com.fendevik.ouyu.message.ui.activity;

class ChatForTopicGrounpActivity$9$2 implements Runnable {
   final ChatForTopicGrounpActivity$9 outer;

   ChatForTopicGrounpActivity$9$2(ChatForTopicGrounpActivity$9 listener) {
      this.outer = listener;
   }

   @Override
   public void run() {
      // grounpCaozuoDialog is read when run() executes, so the listeners go onto whichever dialog
      // the activity holds when the delay expires.
      this.outer.activity.grounpCaozuoDialog.getTxCkzl().setOnClickListener(new ChatForTopicGrounpActivity$9$2$1(this));
      this.outer.activity.grounpCaozuoDialog.getTxTick().setOnClickListener(new ChatForTopicGrounpActivity$9$2$2(this));
      this.outer.activity.grounpCaozuoDialog.getTxAt().setOnClickListener(new ChatForTopicGrounpActivity$9$2$3(this));
      this.outer.activity.grounpCaozuoDialog.getTxJb().setOnClickListener(new ChatForTopicGrounpActivity$9$2$4(this));
   }
}
