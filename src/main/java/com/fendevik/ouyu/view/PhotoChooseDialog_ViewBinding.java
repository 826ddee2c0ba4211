/*
 * Binds the take, pick and cancel rows of a PhotoChooseDialog by id, and clears them on unbind. A
 * missing view, or one of the wrong type, makes the lookup throw an IllegalStateException naming
 * the field. unbind can succeed only once.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PhotoChooseDialog_ViewBinding implements Unbinder {
    private PhotoChooseDialog target;

    public PhotoChooseDialog_ViewBinding(PhotoChooseDialog target) {
        // The dialog is a View itself, so it is searched for its own row ids.
        this(target, target);
    }

    public PhotoChooseDialog_ViewBinding(PhotoChooseDialog target, View source) {
        this.target = target;
        target.rlTake = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'rlTake'", RelativeLayout.class);
        target.rlPick = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_pick, "field 'rlPick'", RelativeLayout.class);
        target.rlCancle = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhotoChooseDialog target = this.target;
        // A second unbind sees the cleared target and throws rather than nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rlTake = null;
            target.rlPick = null;
            target.rlCancle = null;
        }
    }
}
