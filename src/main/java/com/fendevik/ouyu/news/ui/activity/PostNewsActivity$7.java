/*
 * Runnable that sets up the visibility dialog. It gives three options the labels public, only me
 * and friends, and shows the row for the third one. It colors the option matching the activity's
 * current ispublic with txcolor and the other two grey. It then attaches one listener to each
 * option.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.graphics.Color;
import android.view.View;

import com.fendevik.ouyu.view.RecommendDialog;

class PostNewsActivity$7 implements Runnable {
   final PostNewsActivity this$0;
   final RecommendDialog val$dialog;

   PostNewsActivity$7(PostNewsActivity activity, RecommendDialog dialog) {
      this.this$0 = activity;
      this.val$dialog = dialog;
   }

   public void run() {
      this.val$dialog.getTx1().setTextSize(12.0F);
      this.val$dialog.getTx2().setTextSize(12.0F);
      this.val$dialog.getLl_3().setVisibility(View.VISIBLE);
      this.val$dialog.getTx3().setTextSize(12.0F);
      this.val$dialog.getTx1().setText("公开");
      this.val$dialog.getTx2().setText("仅自己可见");
      this.val$dialog.getTx3().setText("好友可见");
      // ispublic must be non-null here. For example, "0" highlights the first option, "1" the
      // second, and "2" or any other value the third.
      if (this.this$0.ispublic.equals("0")) {
         this.val$dialog.getTx1().setTextColor(this.this$0.txcolor);
         this.val$dialog.getTx2().setTextColor(Color.parseColor("#666666"));
         this.val$dialog.getTx3().setTextColor(Color.parseColor("#666666"));
      } else if (this.this$0.ispublic.equals("1")) {
         this.val$dialog.getTx2().setTextColor(this.this$0.txcolor);
         this.val$dialog.getTx1().setTextColor(Color.parseColor("#666666"));
         this.val$dialog.getTx3().setTextColor(Color.parseColor("#666666"));
      } else {
         this.val$dialog.getTx3().setTextColor(this.this$0.txcolor);
         this.val$dialog.getTx1().setTextColor(Color.parseColor("#666666"));
         this.val$dialog.getTx2().setTextColor(Color.parseColor("#666666"));
      }

      // The listeners are attached after the colors are set. A click changes ispublic and closes
      // the dialog without recoloring it.
      this.val$dialog.getTx1().setOnClickListener(new PostNewsActivity$7$1(this));
      this.val$dialog.getTx2().setOnClickListener(new PostNewsActivity$7$2(this));
      this.val$dialog.getTx3().setOnClickListener(new PostNewsActivity$7$3(this));
   }
}
