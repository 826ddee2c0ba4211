/*
 * Runnable that sets up the two-wheel selection dialog. It sets the title, hides getRl1 and
 * getRl2, and wires the left wheel's listeners and the save button. It also holds the state those
 * listeners share: datasright, the list behind the right wheel, and showTextView, which receives
 * the saved choice.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.view.TwoSelectDialog;

import java.util.List;

class PersonalInfoActivity$9 implements Runnable {
    final PersonalInfoActivity activity;
    final TwoSelectDialog dialog;
    final List datasright;
    final TextView showTextView;
    final String title;

    PersonalInfoActivity$9(PersonalInfoActivity activity, TwoSelectDialog dialog, String title, List datasright, TextView showTextView) {
        this.activity = activity;
        this.dialog = dialog;
        this.title = title;
        this.datasright = datasright;
        this.showTextView = showTextView;
    }
    @Override
    public void run() {
        dialog.getTxTitle().setText(title);
        dialog.getRl1().setVisibility(View.GONE);
        dialog.getRl2().setVisibility(View.GONE);
        dialog.getWheelleft().setOnItemSelectedListener(new PersonalInfoActivity$9$1(this));
        dialog.getWheelleft().setOnWheelChangeListener(new PersonalInfoActivity$9$2(this));
        dialog.getTvSave().setOnClickListener(new PersonalInfoActivity$9$3(this));
    }
}
