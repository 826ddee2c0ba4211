/*
 * On the confirmation dialog's OK, closes the dialog and then sends the unfollow request for the
 * row that opened it.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.view.CommonDialog;

class UnfollowDialogOkListener implements CommonDialog.OnOkListener {
    final SearchFriendsFollowClickListener followClickListener;
    final CommonDialog commonDialog;

    UnfollowDialogOkListener(SearchFriendsFollowClickListener followClickListener, CommonDialog commonDialog) {
        this.followClickListener = followClickListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        commonDialog.dismiss();
        // Retries go through UnfollowCallback and do not show the dialog again.
        followClickListener.doUnGuanzhu();
    }
}
