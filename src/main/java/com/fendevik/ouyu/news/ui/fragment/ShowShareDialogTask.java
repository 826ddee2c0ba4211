/*
 * Runs after the share dialog has been shown and wires its actions: image share, cancel, share to
 * app, and a callback for the selected target. It reaches the dialog, the fragment, the item and
 * the position only through the ShareDialogClickListener given at construction, so
 * fragment.shareShowDialog must already be set when run executes.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareImgShowDialog;
import com.lxj.xpopup.XPopup;

class ShowShareDialogTask implements Runnable {
    final ShareDialogClickListener clickListener;

    ShowShareDialogTask(ShareDialogClickListener shareDialogClickListener) {
        this.clickListener = shareDialogClickListener;
    }

    @Override
    public void run() {
        // Image share closes this dialog and opens a ShareImgShowDialog for the same item, which
        // is also stored on the fragment.
        this.clickListener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(v -> {
            clickListener.fragment.shareShowDialog.dismiss();
            clickListener.fragment.shareImgShowDialog = new ShareImgShowDialog(clickListener.fragment.getActivity(), clickListener.dtContentSingle);
            new XPopup.Builder(clickListener.fragment.getActivity()).asCustom(clickListener.fragment.shareImgShowDialog).show();
        });
        this.clickListener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new ShareTaskCancelClickListener(this));
        this.clickListener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new ShareTaskAppClickListener(this));
        // On a selection, the dialog is dismissed and the status callback is registered on the
        // ShareDynamicUtils singleton before share is called. Each selection overwrites the
        // callback of the one before.
        this.clickListener.fragment.shareShowDialog.iShareShowSelect = selected -> {
            ShowShareDialogTask.this.clickListener.fragment.shareShowDialog.dismiss();
            ShareDynamicUtils.getInstance().iShareStatus = index -> {
                // Adds one to the share count of the item at the index the helper reports, for
                // example 4 becomes 5, and redraws only that row.
                ShowShareDialogTask.this.clickListener.fragment.datas.get(index).setShareNum(ShowShareDialogTask.this.clickListener.fragment.datas.get(index).getShareNum() + 1);
                ShowShareDialogTask.this.clickListener.fragment.adapter.notifyItemChanged(index);
            };
            ShareDynamicUtils.getInstance().share(ShowShareDialogTask.this.clickListener.position, ShowShareDialogTask.this.clickListener.dtContentSingle, selected, ShowShareDialogTask.this.clickListener.fragment.getActivity());
        };
    }
}
