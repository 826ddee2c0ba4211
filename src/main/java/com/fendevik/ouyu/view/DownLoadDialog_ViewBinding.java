/*
 * Binds DownLoadDialog's save and cancel rows by id from a source view, and clears them again on
 * unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
    private DownLoadDialog target;

    public DownLoadDialog_ViewBinding(DownLoadDialog target) {
        this(target, target);
    }

    public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
        this.target = target;
        // Throws if either view is missing or is not a RelativeLayout, naming the field in the
        // message.
        target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
        target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DownLoadDialog target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSave = null;
        target.rlCancle = null;
    }
}
