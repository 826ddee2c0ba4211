/*
 * Runs after the share dialog is shown. It attaches click listeners to the dialog's three rows and
 * sets its selection callback. The row listeners reach the dialog through the fragment field when
 * clicked.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class ShareDialogRunnable implements Runnable {
    final NearbyNewsFragment$10 listener;

    ShareDialogRunnable(NearbyNewsFragment$10 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new NearbyNewsFragment$10$1$1(this));
        this.listener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new NearbyNewsFragment$10$1$2(this));
        this.listener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new NearbyNewsFragment$10$1$3(this));
        // The dialog, position and item are read once here for the selection callback, though the
        // callback dismisses through the fragment field.
        ShareShowDialog dialog = this.listener.fragment.shareShowDialog;
        int posion = this.listener.posion;
        DtContentSingle single = this.listener.dtContentSingle;
        dialog.iShareShowSelect = selected -> {
            this.listener.fragment.shareShowDialog.dismiss();
            // Each selection installs this status callback on the shared singleton before share is
            // called, replacing any earlier one. It raises the count at the position it receives,
            // for example 7 shares become 8, and redraws only that row.
            ShareDynamicUtils.getInstance().iShareStatus = position -> {
                int shareNum = this.listener.fragment.datas.get(position).getShareNum() + 1;
                this.listener.fragment.datas.get(position).setShareNum(shareNum);
                this.listener.fragment.adapter.notifyItemChanged(position);
            };
            ShareDynamicUtils.getInstance().share(posion, single, selected, this.listener.fragment.getActivity());
        };
    }
}
