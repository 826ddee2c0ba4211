/*
 * Assigns the three text fields of PkguizeDialog by id and clears them on unbind. A lookup throws
 * if a view is missing or has the wrong type, so the layout must contain all three ids.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PkguizeDialog_ViewBinding implements Unbinder {
    private PkguizeDialog target;

    public PkguizeDialog_ViewBinding(PkguizeDialog target) {
        // Searching the decor view finds these views only after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public PkguizeDialog_ViewBinding(PkguizeDialog target, View source) {
        this.target = target;

        target.txTime = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'txTime'", TextView.class);
        target.txTprs = Utils.findRequiredViewAsType(source, R.id.tx_tprs, "field 'txTprs'", TextView.class);
        target.txZdl = Utils.findRequiredViewAsType(source, R.id.tx_zdl, "field 'txZdl'", TextView.class);

    }

    @Override
    public void unbind() {
        PkguizeDialog target = this.target;
        // unbind works once; a repeated call throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txTime = null;
        target.txTprs = null;
        target.txZdl = null;

    }
}
