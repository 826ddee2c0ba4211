/*
 * Binds CitySelectDialog's five annotated view fields by id from a source view, and later clears
 * them. The constructor does the lookups, each of which requires the view to exist with the stated
 * type. unbind nulls the fields and the stored target, so a second unbind throws.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class CitySelectDialog_ViewBinding implements Unbinder {
    private CitySelectDialog target;

    public CitySelectDialog_ViewBinding(CitySelectDialog target) {
        // The one-argument form searches inside the dialog itself.
        this(target, target);
    }

    public CitySelectDialog_ViewBinding(CitySelectDialog target, View source) {
        this.target = target;

        target.ll_boy=Utils.findRequiredViewAsType(source, R.id.ll_boy, "field 'll_boy'", LinearLayout.class);
        target.iv_boy=Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", ImageView.class);
        target.ll_girl=Utils.findRequiredViewAsType(source, R.id.ll_girl, "field 'll_girl'", LinearLayout.class);
        target.iv_girl=Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", ImageView.class);
        target.tv_finish=Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);

    }

    @Override
    public void unbind() {
        CitySelectDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail with the exception above
        // instead of running again.
        this.target = null;

        target.ll_boy = null;
        target.iv_boy = null;
        target.ll_girl = null;
        target.iv_girl = null;
        target.tv_finish = null;
    }
}
