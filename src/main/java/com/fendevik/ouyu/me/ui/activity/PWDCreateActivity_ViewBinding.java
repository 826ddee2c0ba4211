/*
 * Finds the create-password screen's views by id and writes them into the activity's fields.
 * tv_submit and the eye icon also get debounced listeners that call onViewClicked. view7f0906af
 * and view7f090208 hold those two views so unbind can remove their listeners, while ivPwd and edC
 * are only stored.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PWDCreateActivity_ViewBinding implements Unbinder {
    private PWDCreateActivity target;

    private View view7f090208;
    private View view7f0906af;

    public PWDCreateActivity_ViewBinding(PWDCreateActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PWDCreateActivity_ViewBinding(final PWDCreateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with its description when the id is missing or the view has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f0906af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edC = Utils.findRequiredViewAsType(source, R.id.ed_c, "field 'edC'", EditText.class);
    }

    @Override
    public void unbind() {
        PWDCreateActivity target = this.target;
        // A cleared target shows unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_submit = null;
        target.ivPwd = null;
        target.ivEye = null;
        target.edC = null;

        // Clearing the listeners drops the anonymous objects that reference the activity.
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
    }
}
