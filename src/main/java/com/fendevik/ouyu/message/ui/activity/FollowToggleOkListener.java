/*
 * Handles OK on the confirmation dialog built by FollowToggleListener: it dismisses that dialog
 * first, then calls doUnGuanzhu on the activity reached through parent.outer.userInfoCallback.
 */
package com.fendevik.ouyu.message.ui.activity;

import com.fendevik.ouyu.view.CommonDialog;

class FollowToggleOkListener implements CommonDialog.OnOkListener {
    final FollowToggleListener parent;
    final CommonDialog commonDialog;

    FollowToggleOkListener(FollowToggleListener followToggleListener, CommonDialog commonDialog) {
        this.parent = followToggleListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        commonDialog.dismiss();
        //去取消关注
        parent.outer.userInfoCallback.activity.doUnGuanzhu();
    }
}
