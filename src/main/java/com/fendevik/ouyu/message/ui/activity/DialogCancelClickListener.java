/*
 * Dismisses the unfollow confirmation dialog when its cancel view is tapped, so no unfollow
 * request is sent and the row keeps its relationship code.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;

class DialogCancelClickListener implements View.OnClickListener {
    final SearchFriendsFollowClickListener followClickListener;
    final CommonDialog commonDialog;

    DialogCancelClickListener(SearchFriendsFollowClickListener followClickListener, CommonDialog commonDialog) {
        this.followClickListener = followClickListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        commonDialog.dismiss();
    }
}
