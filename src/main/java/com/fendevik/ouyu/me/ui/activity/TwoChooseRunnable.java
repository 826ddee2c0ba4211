/*
 * Configures a two-wheel dialog after showChooseTwoDialog's delayed post: it sets the title, shows
 * or hides both plus rows by isShowPlus, and attaches TwoSaveListener to the save button. Both
 * lists are the ones the wheels were built with, so wheel positions index them directly.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.view.TwoSelectDialog;

import java.util.List;

class TwoChooseRunnable implements Runnable {

    final PersonalDetailInfoActivity activity;
    final TwoSelectDialog dialog;
    final String title;
    final boolean isShowPlus;
    final TextView showTextView;
    final List rightList;
    final List leftList;

    TwoChooseRunnable(PersonalDetailInfoActivity activity, TwoSelectDialog dialog,
                      String title, boolean isShowPlus, List leftList, List rightList, TextView showTextView) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.isShowPlus = isShowPlus;
        this.showTextView = showTextView;
        this.rightList = rightList;
        this.leftList = leftList;
    }

    @Override
    public void run() {
        dialog.getTxTitle().setText(title);
        // The height picker passes true; false hides both rows, and the save then shows only the
        // right wheel's value.
        if (isShowPlus) {
            dialog.getRl1().setVisibility(View.VISIBLE);
            dialog.getRl2().setVisibility(View.VISIBLE);
        } else {
            dialog.getRl1().setVisibility(View.GONE);
            dialog.getRl2().setVisibility(View.GONE);
        }
        dialog.getTvSave().setOnClickListener(new TwoSaveListener(this));
    }
}
