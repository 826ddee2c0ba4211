/*
 * Binding for BaoxiangView. The constructor looks up the four child views by id and stores them in
 * the target's fields, and unbind clears those fields and the target reference.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;

public class BaoxiangView_ViewBinding implements Unbinder {
    private BaoxiangView target;

    public BaoxiangView_ViewBinding(BaoxiangView target) {
        // With one argument the view is its own source, so its children must already be attached
        // when this runs.
        this(target, target);
    }

    public BaoxiangView_ViewBinding(BaoxiangView target, View source) {
        this.target = target;

        target.ivBx1 = Utils.findRequiredViewAsType(source, R.id.iv_bx1, "field 'ivBx1'", ImageView.class);
        target.ivBxylq1 = Utils.findRequiredViewAsType(source, R.id.iv_bxylq1, "field 'ivBxylq1'", ImageView.class);
        target.laAw0 = Utils.findRequiredViewAsType(source, R.id.la_aw0, "field 'laAw0'", LottieAnimationView.class);
        target.txLqzt1 = Utils.findRequiredViewAsType(source, R.id.tx_lqzt1, "field 'txLqzt1'", TextView.class);
    }

    @Override
    public void unbind() {
        BaoxiangView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBx1 = null;
        target.ivBxylq1 = null;
        target.laAw0 = null;
        target.txLqzt1 = null;
    }
}
