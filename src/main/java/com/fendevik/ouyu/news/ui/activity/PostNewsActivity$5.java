package com.fendevik.ouyu.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.CommonDeleteDialog;

class PostNewsActivity$5 implements CommonDeleteDialog.OnOkListener {
   final PostNewsActivity this$0;
   final CommonDeleteDialog val$commonDialog;

   PostNewsActivity$5(PostNewsActivity activity, CommonDeleteDialog dialog) {
      this.this$0 = activity;
      this.val$commonDialog = dialog;
   }

   /**
    * Removes the recorded voice clip and returns the form to image mode.
    */
   public void onOk() {
      this.val$commonDialog.dismiss();
      // Deleted before voicePath is cleared, because the delete needs the old path.
      FileUtils.delete(this.this$0.voicePath);
      this.this$0.voicePath = "";
      this.this$0.rv_images.setVisibility(View.VISIBLE);
      this.this$0.ll_voice.setVisibility(View.GONE);
      // Publish is disabled only when the trimmed text is blank; otherwise the button keeps its
      // state.
      if (TextUtils.isEmpty(this.this$0.et_news.getText().toString().trim())) {
         this.this$0.btnFb.setBackgroundResource(R.drawable.backbtngray14);
         this.this$0.btnFb.setEnabled(false);
      }

   }
}
