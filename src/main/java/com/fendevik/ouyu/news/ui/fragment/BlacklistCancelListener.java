/*
 * Closes the blacklist confirmation dialog without sending any request; it keeps the
 * AddBlacklistListener reference but only dismisses the dialog it was given.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;

class BlacklistCancelListener implements View.OnClickListener {


    final AddBlacklistListener addBlacklistListener;
    final BlacklistDialog commonDialog;

    BlacklistCancelListener(AddBlacklistListener addBlacklistListener, BlacklistDialog commonDialog) {
        this.addBlacklistListener = addBlacklistListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        commonDialog.dismiss();
    }
}
