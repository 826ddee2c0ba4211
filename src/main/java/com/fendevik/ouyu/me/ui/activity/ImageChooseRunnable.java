/*
 * Wires the image-choice dialog for the picture at index flag. run attaches the cancel, delete,
 * set-head and rechoose listeners, and each one keeps this runnable so it can reach the activity
 * and the index.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

class ImageChooseRunnable implements Runnable {

    final PersonalInfoActivity activity;
    final int flag;

    ImageChooseRunnable(PersonalInfoActivity personalInfoActivity, int i) {
        this.activity = personalInfoActivity;
        this.flag = i;
    }

    public void run() {
        // Index 0 is already the head picture, so the set-head row is hidden.
        if (this.flag == 0) {
            this.activity.imgChooseDialog.getRlSethead().setVisibility(View.GONE);
        }
        // Fresh listeners are attached on every run and replace those set for an earlier picture,
        // so the dialog's clicks act on the current flag.
        this.activity.imgChooseDialog.getRlCancle().setOnClickListener(new CancelClickListener(this));
        this.activity.imgChooseDialog.getRlDelete().setOnClickListener(new ImageChooseDeleteClickListener(this));
        this.activity.imgChooseDialog.getRlSethead().setOnClickListener(new SetHeadClickListener(this));
        this.activity.imgChooseDialog.getRlRechoose().setOnClickListener(new RechooseClickListener(this));
    }
}
