/*
 * Cancel handler for the dialog built by MessageFragment$8$1. It only dismisses the CommonDialog
 * passed in at construction, so cancelling never touches the conversation or the fragment.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.DialogInterface;

import com.fendevik.ouyu.view.CommonDialog;

class MessageFragment$8$1$2 implements DialogInterface.OnCancelListener {
    final CommonDialog commonDialog;
    final MessageFragment$8$1 outer;

    MessageFragment$8$1$2(MessageFragment$8$1 outer, CommonDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.commonDialog.dismiss();
    }
}
