/*
 * Binds the ll_c RelativeLayout from the activity's window, or a given view, to the activity's llC
 * field. unbind nulls that field and clears the target.
 */
package com.fendevik.ouyu.qiaoyu.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GrounpMapActivity_ViewBinding implements Unbinder {
    private GrounpMapActivity target;

    public GrounpMapActivity_ViewBinding(GrounpMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GrounpMapActivity_ViewBinding(GrounpMapActivity target, View source) {
        this.target = target;

        target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GrounpMapActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llC = null;
    }
}
