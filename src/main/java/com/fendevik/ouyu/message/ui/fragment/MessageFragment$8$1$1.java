/*
 * Ok handler for the group dialog built by MessageFragment$8$1. It dismisses that dialog first,
 * then calls the fragment's doJiesanGrounp with the group id, conversation data and position read
 * through two outer links.
 */
package com.fendevik.ouyu.message.ui.fragment;

import com.fendevik.ouyu.view.CommonDialog;

class MessageFragment$8$1$1 implements CommonDialog.OnOkListener {
    final CommonDialog commonDialog;
    final MessageFragment$8$1 outer;

    MessageFragment$8$1$1(MessageFragment$8$1 outer, CommonDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onOk() {
        this.commonDialog.dismiss();
        this.outer.outer.fragment.doJiesanGrounp(this.outer.outer.conversationData.getGrounpId(), this.outer.outer.conversationData, this.outer.outer.posion);
    }
}
