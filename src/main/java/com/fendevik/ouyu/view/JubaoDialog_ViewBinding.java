/*
 * Binds five RelativeLayout rows of a JubaoDialog by finding each id in a root view and storing it
 * in the dialog's fields, then clears those fields on unbind. The one-argument constructor
 * searches the dialog window's decor view, and the two-argument one searches any root it is given.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class JubaoDialog_ViewBinding implements Unbinder {
    private JubaoDialog target;

    public JubaoDialog_ViewBinding(JubaoDialog target) {
        // The decor view is the root of the whole dialog window, so every id looked up below must
        // be somewhere in the dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    public JubaoDialog_ViewBinding(JubaoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // message names the quoted field, so a layout mismatch surfaces as soon as binding runs.
        target.rlSqbl = Utils.findRequiredViewAsType(source, R.id.rl_seqbl, "field 'rlSqbl'", RelativeLayout.class);
        target.rlrsgj = Utils.findRequiredViewAsType(source, R.id.rl_sersgj, "field 'rlrsgj'", RelativeLayout.class);
        target.rlGgsr = Utils.findRequiredViewAsType(source, R.id.rl_ggsr, "field 'rlGgsr'", RelativeLayout.class);
        target.rlQqwf = Utils.findRequiredViewAsType(source, R.id.rl_qqwf, "field 'rlQqwf'", RelativeLayout.class);
        target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        JubaoDialog target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws here instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSqbl = null;
        target.rlrsgj = null;
        target.rlGgsr = null;
        target.rlQqwf = null;
        target.rlOther = null;
    }
}
