/*
 * Confirm handler for deleting a recorded voice note. It closes the dialog, deletes the file at
 * voicePath and clears the path. It then shows the image list in place of the voice row and
 * disables the publish button if the text box is blank.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.CommonDeleteDialog;

class PostNewsActivity$5 implements CommonDeleteDialog.OnOkListener {
   final PostNewsActivity activity;
   final CommonDeleteDialog commonDialog;

   PostNewsActivity$5(PostNewsActivity activity, CommonDeleteDialog dialog) {
      this.activity = activity;
      this.commonDialog = dialog;
   }

   public void onOk() {
      this.commonDialog.dismiss();
      // The file is deleted using voicePath before the next line clears it.
      FileUtils.delete(this.activity.voicePath);
      this.activity.voicePath = "";
      this.activity.rv_images.setVisibility(View.VISIBLE);
      this.activity.ll_voice.setVisibility(View.GONE);
      // The text is trimmed, so text that is only whitespace also leaves the button grey and
      // disabled.
      if (TextUtils.isEmpty(this.activity.et_news.getText().toString().trim())) {
         this.activity.btnFb.setBackgroundResource(R.drawable.backbtngray14);
         this.activity.btnFb.setEnabled(false);
      }

   }
}
