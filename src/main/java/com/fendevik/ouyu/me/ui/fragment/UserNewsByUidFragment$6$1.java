/*
 * Runnable that the share click posts once the share dialog is shown, to wire up that dialog. It
 * attaches listeners for the image, cancel and share-app rows and sets the dialog's share-select
 * callback. When a share type is chosen, the callback closes the dialog and installs a status
 * callback on the ShareDynamicUtils instance. That status callback adds one to the share count of
 * the reported row and redraws that row. The callback then starts the share.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class UserNewsByUidFragment$6$1 implements Runnable {
   final UserNewsByUidFragment$6 clickListener;

   UserNewsByUidFragment$6$1(UserNewsByUidFragment$6 clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void run() {
      // The dialog is read from the fragment when this runs, so the rows wired are those of the
      // dialog the field holds at that moment.
      this.clickListener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new UserNewsByUidFragment$6$1$1(this));
      this.clickListener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new UserNewsByUidFragment$6$1$2(this));
      this.clickListener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new UserNewsByUidFragment$6$1$3(this));
      ShareShowDialog dialog = this.clickListener.fragment.shareShowDialog;
      // Copied into locals so the lambda below shares the position and post that this click was
      // made for.
      int sharePosition = this.clickListener.position;
      DtContentSingle content = this.clickListener.dtContentSingle;
      dialog.iShareShowSelect = shareType -> {
         this.clickListener.fragment.shareShowDialog.dismiss();
         // The status callback is set before share is called, so it is in place before share runs;
         // because it is a field assignment, it replaces any earlier callback on that object.
         ShareDynamicUtils.getInstance().iShareStatus = position -> {
            // The row comes from the callback's argument, not from sharePosition; for example, a
            // count of 4 at that row becomes 5 and only that item is redrawn.
            int shareNum = this.clickListener.fragment.datas.get(position).getShareNum() + 1;
            this.clickListener.fragment.datas.get(position).setShareNum(shareNum);
            this.clickListener.fragment.adapter.notifyItemChanged(position);
         };
         ShareDynamicUtils.getInstance().share(sharePosition, content, shareType, this.clickListener.fragment.getActivity());
      };
   }
}
