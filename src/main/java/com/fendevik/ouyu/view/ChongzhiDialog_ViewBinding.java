/*
 * Assigns the dialog's five view fields from a source view by ID. Each lookup fails if the view is
 * missing or has the wrong type. unbind clears the fields again.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChongzhiDialog_ViewBinding implements Unbinder {
    private ChongzhiDialog target;

    public ChongzhiDialog_ViewBinding(ChongzhiDialog target) {
        // With no separate source given, the dialog itself is searched as the root view.
        this(target, target);
    }

    public ChongzhiDialog_ViewBinding(ChongzhiDialog target, View source) {
        this.target = target;
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.ivCheckwx = Utils.findRequiredViewAsType(source, R.id.iv_checkwx, "field 'ivCheckwx'", ImageView.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.ivCheckzfb = Utils.findRequiredViewAsType(source, R.id.iv_checkzfb, "field 'ivCheckzfb'", ImageView.class);
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChongzhiDialog target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field references are cleared; the views themselves are left as they are.
        target.rcv = null;
        target.ivCheckwx = null;
        target.llWx = null;
        target.ivCheckzfb = null;
        target.llZfb = null;
    }
}
