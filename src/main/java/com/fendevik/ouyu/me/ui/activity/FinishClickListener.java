/*
 * Click listener that finishes the LoginByCodeActivity it was built with; that activity attaches
 * it to its back layout.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final LoginByCodeActivity activity;

    FinishClickListener(LoginByCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
