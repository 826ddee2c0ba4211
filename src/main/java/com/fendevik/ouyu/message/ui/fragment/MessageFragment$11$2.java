/*
 * Cancel handler for that same dialog. It only dismisses the dialog and never calls doExitGrounp,
 * so cancelling leaves the group as it was.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.DialogInterface;

import com.fendevik.ouyu.view.CommonDialog;

class MessageFragment$11$2 implements DialogInterface.OnCancelListener {
    final CommonDialog dialog;
    final MessageFragment$11 clickListener;

    MessageFragment$11$2(MessageFragment$11 clickListener, CommonDialog commonDialog) {
        this.clickListener = clickListener;
        this.dialog = commonDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.dismiss();
    }
}
