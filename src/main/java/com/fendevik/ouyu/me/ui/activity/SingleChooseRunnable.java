/*
 * Configures a single-wheel dialog after showChooseSigleDialog's delayed post: it sets the title
 * and attaches SingleSaveListener to the save button. datas is the list the wheel shows, and
 * showTextView is the row that the save updates.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.widget.TextView;

import com.fendevik.ouyu.view.EducationSelectDialog;

import java.util.List;

class SingleChooseRunnable implements Runnable {

    final PersonalDetailInfoActivity activity;
    final EducationSelectDialog dialog;
    final String title;
    final TextView showTextView;
    final List datas;

    SingleChooseRunnable(PersonalDetailInfoActivity activity, EducationSelectDialog dialog, String title, TextView showTextView, List datas) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.showTextView = showTextView;
        this.datas = datas;
    }

    @Override
    public void run() {
        dialog.getTxTitle().setText(title);
        dialog.getTvSave().setOnClickListener(new SingleSaveListener(this));
    }
}
