/*
 * Runs after the reply dialog is shown: asks for the soft keyboard on the dialog's input field,
 * then attaches cancel and send listeners that reach the same message and fragment through this
 * runnable.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowInputRunnable implements Runnable {
    final ReplyClickListener listener;

    ShowInputRunnable(ReplyClickListener replyClickListener) {
        this.listener = replyClickListener;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) listener.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(listener.fragment.addCommentDialog.getEtC(), InputMethodManager.SHOW_IMPLICIT);
        listener.fragment.addCommentDialog.getTxCancle().setOnClickListener(new CancelClickListener(this));
        listener.fragment.addCommentDialog.getTxSend().setOnClickListener(new SendClickListener(this));
    }
}
