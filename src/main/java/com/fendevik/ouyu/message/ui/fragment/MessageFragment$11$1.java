/*
 * Confirm handler for the dialog built in MessageFragment$11. It dismisses the dialog first, then
 * has the fragment run doExitGrounp with the listener's group id, conversation data and position.
 */
package com.fendevik.ouyu.message.ui.fragment;

import com.fendevik.ouyu.view.CommonDialog;

class MessageFragment$11$1 implements CommonDialog.OnOkListener {
    final CommonDialog dialog;
    final MessageFragment$11 clickListener;

    MessageFragment$11$1(MessageFragment$11 clickListener, CommonDialog commonDialog) {
        this.clickListener = clickListener;
        this.dialog = commonDialog;
    }

    @Override
    public void onOk() {
        this.dialog.dismiss();
        this.clickListener.messageFragment.doExitGrounp(this.clickListener.conversationData.getGrounpId(), this.clickListener.conversationData, this.clickListener.posion);
    }
}
