/*
 * Fills the four option and OK TextView fields of MapShaixuanDialogForZidingyi by looking up their
 * ids under a root view. Each lookup is required, so a missing id or a view that is not a TextView
 * fails at construction. unbind nulls the fields and can run only once.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class MapShaixuanDialogForZidingyi_ViewBinding implements Unbinder {
    private MapShaixuanDialogForZidingyi target;

    public MapShaixuanDialogForZidingyi_ViewBinding(MapShaixuanDialogForZidingyi target) {
        // With no separate root, the dialog itself serves as the view searched for the ids.
        this(target, target);
    }

    public MapShaixuanDialogForZidingyi_ViewBinding(MapShaixuanDialogForZidingyi target, View source) {
        this.target = target;

        target.txBoy = Utils.findRequiredViewAsType(source, R.id.tx_boy, "field 'txBoy'", TextView.class);
        target.txBuxian = Utils.findRequiredViewAsType(source, R.id.tx_buxian, "field 'txBuxian'", TextView.class);
        target.txGirl = Utils.findRequiredViewAsType(source, R.id.tx_girl, "field 'txGirl'", TextView.class);
        target.txOk = Utils.findRequiredViewAsType(source, R.id.tx_ok, "field 'txOk'", TextView.class);
    }

    @Override
    public void unbind() {
        MapShaixuanDialogForZidingyi target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.txBoy = null;
        target.txBuxian = null;
        target.txGirl = null;
        target.txOk = null;
    }
}
