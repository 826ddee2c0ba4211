/*
 * Binds ShimingrenzhenFaceActivity's txname and txidcard as plain TextViews into txName and
 * txNumbler, which initData fills with masked text. It also binds tx_renzhen into txRenzhen, whose
 * debounced clicks call onViewClicked. The source view defaults to the window decor view, and
 * findRequiredView fails if the layout lacks any of the three IDs. unbind works once: it clears
 * the target, nulls the fields and detaches the listener through txRenzhenView, and a second call
 * throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShimingrenzhenFaceActivity_ViewBinding implements Unbinder {
    private ShimingrenzhenFaceActivity target;

    private View txRenzhenView;

    public ShimingrenzhenFaceActivity_ViewBinding(ShimingrenzhenFaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShimingrenzhenFaceActivity_ViewBinding(final ShimingrenzhenFaceActivity target, View source) {
        this.target = target;

        target.txName = Utils.findRequiredViewAsType(source, R.id.txname, "field 'txName'", TextView.class);
        target.txNumbler = Utils.findRequiredViewAsType(source, R.id.txidcard, "field 'txNumbler'", TextView.class);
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
        ShimingrenzhenFaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txName = null;
        target.txNumbler = null;
        target.txRenzhen = null;

        txRenzhenView.setOnClickListener(null);
        txRenzhenView = null;
    }
}
