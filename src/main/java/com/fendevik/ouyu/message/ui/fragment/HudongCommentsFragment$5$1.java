/*
 * Runs once after the reply dialog is shown: it asks the input method to show the keyboard for the
 * dialog's text field, then attaches the cancel and send listeners. HudongCommentsFragment$5 posts
 * it with a 100 ms delay.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.inputmethod.InputMethodManager;

class HudongCommentsFragment$5$1 implements Runnable {
    final HudongCommentsFragment$5 parent;

    HudongCommentsFragment$5$1(HudongCommentsFragment$5 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.parent.fragment.getActivity().getSystemService("input_method")).showSoftInput(this.parent.fragment.addCommentDialog.getEtC(), InputMethodManager.SHOW_IMPLICIT);
        this.parent.fragment.addCommentDialog.getTxCancle().setOnClickListener(new HudongCommentsFragment$5$1$1(this));
        this.parent.fragment.addCommentDialog.getTxSend().setOnClickListener(new HudongCommentsFragment$5$1$2(this));
    }
}
