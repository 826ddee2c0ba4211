/*
 * Binds a LabelSelectDialog's close icon, count text, confirm text and LabelsView from a root
 * view, and nulls those fields again on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fendevik.ouyu.R;

public class LabelSelectDialog_ViewBinding implements Unbinder {
    private LabelSelectDialog target;

    public LabelSelectDialog_ViewBinding(LabelSelectDialog target) {
        // The dialog can serve as its own search root because the second constructor takes a View,
        // which LabelSelectDialog is.
        this(target, target);
    }

    public LabelSelectDialog_ViewBinding(LabelSelectDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.label_view = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'label_view'", LabelsView.class);
    }

    @Override
    public void unbind() {
        LabelSelectDialog target = this.target;
        // target is set to null just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.tv_count = null;
        target.tv_confirm = null;
        target.label_view = null;
    }
}
