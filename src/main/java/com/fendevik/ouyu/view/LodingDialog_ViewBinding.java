/*
 * Binds a LodingDialog's image and message views from a root view, which by default is the dialog
 * window's decor view, and nulls both fields on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LodingDialog_ViewBinding implements Unbinder {
    private LodingDialog target;

    public LodingDialog_ViewBinding(LodingDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public LodingDialog_ViewBinding(LodingDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.txMsg = Utils.findRequiredViewAsType(source, R.id.tx_msg, "field 'txMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        LodingDialog target = this.target;
        // target is cleared below, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.txMsg = null;
    }
}
