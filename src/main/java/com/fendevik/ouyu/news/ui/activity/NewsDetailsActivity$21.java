/*
 * Runnable that prepares the activity's add-comment dialog. It asks the input method manager to
 * show the keyboard for the dialog's text field and sets the field's hint when one is given. It
 * then wires NewsDetailsActivity$21$1 to the cancel view and NewsDetailsActivity$21$2 to the send
 * view.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

class NewsDetailsActivity$21 implements Runnable {
    final NewsDetailsActivity activity;

    /**
     * Optional hint text for the comment field.
     */
    final String hint;


    NewsDetailsActivity$21(NewsDetailsActivity newsdetailsactivity, String hint) {
        super();
        this.activity = newsdetailsactivity;
        this.hint=hint;
    }

    public void run() {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(this.activity.addCommentDialog.getEtC(),
                        InputMethodManager.SHOW_IMPLICIT);
        // A null or empty hint leaves whatever hint the field already has.
        if (!TextUtils.isEmpty(this.hint)) this.activity.addCommentDialog.getEtC().setHint(this.hint);
        activity.addCommentDialog.getTxCancle().setOnClickListener(new NewsDetailsActivity$21$1(this));
        activity.addCommentDialog.getTxSend().setOnClickListener(new NewsDetailsActivity$21$2(this));
    }
}
