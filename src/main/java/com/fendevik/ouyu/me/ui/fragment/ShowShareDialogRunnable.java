/*
 * Attaches click handlers to the share dialog's image, cancel and share-to-app rows and sets its
 * share-type callback; it runs after the delay that ShareClickListener sets, using that listener's
 * fragment, item and posion.
 */
package com.fendevik.ouyu.me.ui.fragment;

import com.fendevik.ouyu.utils.ShareDynamicUtils;

class ShowShareDialogRunnable implements Runnable {
    final ShareClickListener listener;

    ShowShareDialogRunnable(ShareClickListener shareClickListener) {
        this.listener = shareClickListener;
    }

    @Override
    public void run() {
        this.listener.fragment.shareShowDialog.getRlShareImg().setOnClickListener(new MyPartakeNewsFragment$8$1$1(this));
        this.listener.fragment.shareShowDialog.getRlCancle().setOnClickListener(new MyPartakeNewsFragment$8$1$2(this));
        this.listener.fragment.shareShowDialog.getRlShareApp().setOnClickListener(new ShareAppClickListener(this));
        // Picking a share type closes the dialog, stores a status callback on the shared
        // ShareDynamicUtils instance, replacing any earlier one, and then starts the share. The
        // callback adds one to the share count of the item at the index it receives, so 4 becomes
        // 5, and refreshes only that row.
        this.listener.fragment.shareShowDialog.iShareShowSelect = (shareType) -> {
            this.listener.fragment.shareShowDialog.dismiss();
            ShareDynamicUtils.getInstance().iShareStatus = new ShareDynamicUtils.iShareStatus() {
                @Override
                public void onStatus(int posion11) {
                    int sharenum = listener.fragment.datas.get(posion11).getShareNum() + 1;
                    listener.fragment.datas.get(posion11).setShareNum(sharenum);
                    listener.fragment.adapter.notifyItemChanged(posion11);
                }
            };
            ShareDynamicUtils.getInstance().share(this.listener.posion, this.listener.dtContentSingle, shareType, this.listener.fragment.getActivity());
        };
    }
}
