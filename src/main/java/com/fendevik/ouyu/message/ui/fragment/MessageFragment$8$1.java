/*
 * Runnable posted by MessageFragment$8 that builds a CommonDialog on the fragment's activity and
 * sets its two texts. It attaches MessageFragment$8$1$1 for ok and MessageFragment$8$1$2 for
 * cancel, then shows the dialog.
 */
package com.fendevik.ouyu.message.ui.fragment;

import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.CommonDialog;

class MessageFragment$8$1 implements Runnable {
    final MessageFragment$8 outer;

    MessageFragment$8$1(MessageFragment$8 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Out.out("点击删除BBB");
        // The activity is read when the runnable runs, not when the click happened.
        CommonDialog dialog = new CommonDialog(this.outer.fragment.getActivity());
        dialog.setTittle2("确定解散该群？");
        dialog.setContent("解散后将删除该群聊所有消息");
        dialog.setOnOkListener(new MessageFragment$8$1$1(this, dialog));
        dialog.setOnCancelListener(new MessageFragment$8$1$2(this, dialog));
        dialog.show();
    }
}
