/*
 * Runnable that wires the photo dialog's cancel, pick and take rows to three listeners. Each
 * listener holds this object, which gives it the activity and the dialog.
 */
package com.fendevik.ouyu.news.ui.activity;

import com.fendevik.ouyu.view.PhotoChooseDialog;

class PostNewsActivity$3 implements Runnable {
   final PostNewsActivity activity;
   final PhotoChooseDialog dialog;

   PostNewsActivity$3(PostNewsActivity activity, PhotoChooseDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void run() {
      this.dialog.getRlCancle().setOnClickListener(new PostNewsActivity$3$1(this));
      this.dialog.getRlPick().setOnClickListener(new PostNewsActivity$3$2(this));
      this.dialog.getRlTake().setOnClickListener(new PostNewsActivity$3$3(this));
   }
}
