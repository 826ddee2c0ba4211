/*
 * Connects the activity's five annotated view fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any given root.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class BindPhoneNumCodeActivity_ViewBinding implements Unbinder {
    private BindPhoneNumCodeActivity target;

    public BindPhoneNumCodeActivity_ViewBinding(BindPhoneNumCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneNumCodeActivity_ViewBinding(BindPhoneNumCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type; the quoted
        // field name goes into that error message.
        target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindPhoneNumCodeActivity target = this.target;
        // A second unbind finds target already null and throws, because target is cleared below
        // before the view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_phone_num = null;
        target.et_code = null;
        target.tv_get_code = null;
        target.tv_confirm = null;
        target.llBack = null;
    }
}
