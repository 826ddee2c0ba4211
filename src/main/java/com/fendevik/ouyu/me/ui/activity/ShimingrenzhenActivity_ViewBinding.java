/*
 * Binds ShimingrenzhenActivity's txname and txidcard as EditText and tx_renzhen as TextView from a
 * source view, the window decor view by default, and routes tx_renzhen clicks through a
 * DebouncingOnClickListener to onViewClicked. A missing ID makes findRequiredView fail at bind
 * time. unbind works once: it drops the target, nulls the three fields and removes the listener,
 * and a second call throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShimingrenzhenActivity_ViewBinding implements Unbinder {
    private ShimingrenzhenActivity target;

    /**
     * Kept apart from target.txRenzhen so unbind can still remove the click listener after
     * clearing the target's fields.
     */
    private View txRenzhenView;

    public ShimingrenzhenActivity_ViewBinding(ShimingrenzhenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShimingrenzhenActivity_ViewBinding(final ShimingrenzhenActivity target, View source) {
        this.target = target;

        target.txname = Utils.findRequiredViewAsType(source, R.id.txname, "field 'txname'", EditText.class);
        target.txidcard = Utils.findRequiredViewAsType(source, R.id.txidcard, "field 'txidcard'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tx_renzhen, "field 'txRenzhen' and method 'onViewClicked'");
        target.txRenzhen = Utils.castView(view, R.id.tx_renzhen, "field 'txRenzhen'", TextView.class);
        txRenzhenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShimingrenzhenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txname = null;
        target.txidcard = null;
        target.txRenzhen = null;

        txRenzhenView.setOnClickListener(null);
        txRenzhenView = null;
    }
}
