/*
 * Fills six view fields of MapShaixuanDialog: the three option TextViews, txCurrent, the
 * paymentSeekbar SeekBar and txOk. Each is found by id under a root view and checked for type, so
 * a missing or mismatched view fails at construction. unbind nulls all six fields and may only be
 * called once.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class MapShaixuanDialog_ViewBinding implements Unbinder {
    private MapShaixuanDialog target;

    public MapShaixuanDialog_ViewBinding(MapShaixuanDialog target) {
        // The dialog passes itself as the root to search when no other source view is given.
        this(target, target);
    }

    public MapShaixuanDialog_ViewBinding(MapShaixuanDialog target, View source) {
        this.target = target;

        target.txBoy = Utils.findRequiredViewAsType(source, R.id.tx_boy, "field 'txBoy'", TextView.class);
        target.txBuxian = Utils.findRequiredViewAsType(source, R.id.tx_buxian, "field 'txBuxian'", TextView.class);
        target.txGirl = Utils.findRequiredViewAsType(source, R.id.tx_girl, "field 'txGirl'", TextView.class);
        target.txCurrent = Utils.findRequiredViewAsType(source, R.id.tx_current, "field 'txCurrent'", TextView.class);
        // The payment_seekbar id must resolve to a SeekBar, unlike the other five lookups, which
        // expect TextViews.
        target.paymentSeekbar = Utils.findRequiredViewAsType(source, R.id.payment_seekbar, "field 'paymentSeekbar'", SeekBar.class);
        target.txOk = Utils.findRequiredViewAsType(source, R.id.tx_ok, "field 'txOk'", TextView.class);
    }

    @Override
    public void unbind() {
        MapShaixuanDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes a second unbind throw the exception on the line above instead
        // of clearing the fields twice.
        this.target = null;

        target.txBoy = null;
        target.txBuxian = null;
        target.txGirl = null;
        target.txCurrent = null;
        target.paymentSeekbar = null;
        target.txOk = null;
    }
}
