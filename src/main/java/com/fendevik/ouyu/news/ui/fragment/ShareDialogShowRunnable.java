/*
 * Wires a shown share dialog to its actions: image, cancel and in-app share each get a listener
 * that holds this runnable. Choosing an external share type dismisses the dialog and passes the
 * item to ShareDynamicUtils. A returned index then raises that item's share count in the
 * fragment's list.
 */
package com.fendevik.ouyu.news.ui.fragment;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.utils.ShareDynamicUtils;
import com.fendevik.ouyu.view.ShareShowDialog;

class ShareDialogShowRunnable implements Runnable {

    final ShareClickListener listener;

    ShareDialogShowRunnable(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {


        listener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new ShareImgClickListener(this));
        listener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new ShareCancelClickListener(this));
        listener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new ShareAppClickListener(this));
        ShareShowDialog dialog = listener.fragment.shareShowDialog;
        int position = listener.position;
        DtContentSingle dtContentSingle = listener.dtContentSingle;
        // position and dtContentSingle are read when the runnable runs and captured, so a later
        // selection shares that same item.
        dialog.iShareShowSelect = type -> {
            listener.fragment.shareShowDialog.dismiss();
            // The callback is set on the shared ShareDynamicUtils instance before share() is
            // called; num indexes datas, so num 3 raises item 3's count from 7 to 8 and redraws
            // only that row.
            ShareDynamicUtils.getInstance().iShareStatus = num -> {
                //结果数据


                int shareNum = listener.fragment.datas.get(num).getShareNum() + 1;
                listener.fragment.datas.get(num).setShareNum(shareNum);
                listener.fragment.adapter.notifyItemChanged(num);

            };
            ShareDynamicUtils.getInstance().share(position, dtContentSingle, type, listener.fragment.getActivity());
        };
    }
}
