/*
 * Looks up the change-password screen's views by id and stores them in the activity's fields. The
 * two eye icons and tv_next also get click listeners that call onViewClicked. view7f090208,
 * view7f090209 and view7f09068a keep those three views so unbind can detach their listeners.
 * tv_forget is only stored, leaving its clicks to the activity's setListener.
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

public class PWDChangeActivity_ViewBinding implements Unbinder {
    private PWDChangeActivity target;

    private View view7f090208;
    private View view7f090209;
    private View view7f09068a;

    public PWDChangeActivity_ViewBinding(PWDChangeActivity target) {
        // The single-argument form uses the activity's decor view, so the whole window content is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public PWDChangeActivity_ViewBinding(final PWDChangeActivity target, View source) {
        this.target = target;

        View view;
        target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
        target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", EditText.class);
        // findRequiredView throws with the given description when the id is absent, and castView
        // checks the type, so a layout mismatch fails during binding rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
        target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
        view7f090208 = view;
        // ButterKnife's DebouncingOnClickListener forwards to onViewClicked and drops clicks that
        // follow another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'etNew'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm' and method 'onViewClicked'");
        target.ivEyeConfirm = Utils.castView(view, R.id.iv_eye_confirm, "field 'ivEyeConfirm'", ImageView.class);
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view7f09068a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PWDChangeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_forget = null;
        target.etOld = null;
        target.ivEye = null;
        target.etNew = null;
        target.ivEyeConfirm = null;
        target.tvNext = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the activity.
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f09068a.setOnClickListener(null);
        view7f09068a = null;
    }
}
