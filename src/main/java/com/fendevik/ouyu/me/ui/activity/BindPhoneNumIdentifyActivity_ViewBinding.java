/*
 * Butter Knife binding for BindPhoneNumIdentifyActivity. The constructor looks up five required
 * views under a root view and assigns them straight to the activity's package-visible fields. Each
 * description string names the field in the error raised when a view is missing or has the wrong
 * type. unbind nulls those fields and the stored target.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class BindPhoneNumIdentifyActivity_ViewBinding implements Unbinder {
    private BindPhoneNumIdentifyActivity target;

    public BindPhoneNumIdentifyActivity_ViewBinding(BindPhoneNumIdentifyActivity target) {
        // The window's decor view is used as the root so that every view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneNumIdentifyActivity_ViewBinding(BindPhoneNumIdentifyActivity target, View source) {
        this.target = target;

        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.txPhonenum = Utils.findRequiredViewAsType(source, R.id.tx_phonenum, "field 'txPhonenum'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.etyzm = Utils.findRequiredViewAsType(source, R.id.etyzm, "field 'etyzm'", EditText.class);
    }

    @Override
    public void unbind() {
        BindPhoneNumIdentifyActivity target = this.target;
        // Clearing target right after this check makes a second unbind call throw instead of
        // silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_get_code = null;
        target.tv_next = null;
        target.txPhonenum = null;
        target.llBack = null;
        target.etyzm = null;
    }
}
