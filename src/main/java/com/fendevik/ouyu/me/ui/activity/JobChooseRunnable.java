/*
 * Configures a job TwoSelectDialog after showChooseJobDialog's delayed post runs: it sets the
 * title, hides both plus rows, and attaches JobWheelListener to the category wheel and
 * JobSaveListener to the save button. rightList is the list the right wheel was built with, shared
 * with both listeners.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.view.TwoSelectDialog;

import java.util.List;

class JobChooseRunnable implements Runnable {

    final PersonalDetailInfoActivity activity;
    final TwoSelectDialog dialog;
    final String title;
    final TextView showTextView;
    final List rightList;

    JobChooseRunnable(PersonalDetailInfoActivity activity, TwoSelectDialog dialog, String title, List rightList, TextView showTextView) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.rightList = rightList;
        this.showTextView = showTextView;
    }

    @Override
    public void run() {
        dialog.getTxTitle().setText(title);
        dialog.getRl1().setVisibility(View.GONE);
        dialog.getRl2().setVisibility(View.GONE);
        dialog.getWheelleft().setOnWheelChangeListener(new JobWheelListener(this));
        dialog.getTvSave().setOnClickListener(new JobSaveListener(this));
    }
}
