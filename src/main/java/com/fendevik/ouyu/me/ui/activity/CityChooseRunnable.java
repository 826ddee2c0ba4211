/*
 * Configures a province-and-city TwoSelectDialog after showCityDialog's delayed post runs: it sets
 * the title, hides both plus rows, and wires the left wheel and the save button. Its fields are
 * the state that CityWheelListener and CitySaveListener read and change.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fendevik.ouyu.view.TwoSelectDialog;

import java.util.List;

class CityChooseRunnable implements Runnable {

    final PersonalDetailInfoActivity activity;
    final TwoSelectDialog dialog;
    final String title;
    final TextView showTextView;
    /**
     * The very list the right wheel was built with, so listeners that refill it in place keep the
     * save-time index pointing at the shown city.
     */
    final List rightList;

    CityChooseRunnable(PersonalDetailInfoActivity activity, TwoSelectDialog dialog, String title, List rightList, TextView showTextView) {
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
        dialog.getWheelleft().setOnItemSelectedListener(new CityItemListener());
        dialog.getWheelleft().setOnWheelChangeListener(new CityWheelListener(this));

        dialog.getTvSave().setOnClickListener(new CitySaveListener(this));
    }
}
