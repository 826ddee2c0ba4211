/*
 * Connects ten view fields of a LeftOrRightHoverViewForzidingyi to views in its hierarchy and
 * later disconnects them. The constructor resolves each id below a root view and casts it to the
 * field's type; no click listeners are installed, so unbind only has fields to clear. A binding
 * goes through construction, then a single unbind.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LeftOrRightHoverViewForzidingyi_ViewBinding implements Unbinder {
    private LeftOrRightHoverViewForzidingyi target;

    /**
     * Uses the target as its own lookup root, so its layout must already be attached to it.
     */
    public LeftOrRightHoverViewForzidingyi_ViewBinding(LeftOrRightHoverViewForzidingyi leftOrRightHoverViewForzidingyi) {
        this(leftOrRightHoverViewForzidingyi, leftOrRightHoverViewForzidingyi);
    }

    /**
     * Every lookup is required: a missing id or a mismatched class, for example a layout where
     * rrrr is not a RelativeLayout, throws here and leaves the later fields unassigned.
     */
    public LeftOrRightHoverViewForzidingyi_ViewBinding(LeftOrRightHoverViewForzidingyi leftOrRightHoverViewForzidingyi, View view) {
        this.target = leftOrRightHoverViewForzidingyi;
        leftOrRightHoverViewForzidingyi.ivno = Utils.findRequiredViewAsType(view, R.id.ivno, "field 'ivno'", ImageView.class);
        leftOrRightHoverViewForzidingyi.txSeelist = Utils.findRequiredViewAsType(view, R.id.tx_seelist, "field 'txSeelist'", TextView.class);
        leftOrRightHoverViewForzidingyi.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        leftOrRightHoverViewForzidingyi.rlCc = Utils.findRequiredViewAsType(view, R.id.rl_cc, "field 'rlCc'", RelativeLayout.class);
        leftOrRightHoverViewForzidingyi.ivXx = Utils.findRequiredViewAsType(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
        leftOrRightHoverViewForzidingyi.ivDazhoahu = Utils.findRequiredViewAsType(view, R.id.iv_dazhoahu, "field 'ivDazhoahu'", ImageView.class);
        leftOrRightHoverViewForzidingyi.ivShuxin = Utils.findRequiredViewAsType(view, R.id.iv_shuxin, "field 'ivShuxin'", ImageView.class);
        leftOrRightHoverViewForzidingyi.rrrr = Utils.findRequiredViewAsType(view, R.id.rrrr, "field 'rrrr'", RelativeLayout.class);
        leftOrRightHoverViewForzidingyi.lltestzhisihqi = Utils.findRequiredViewAsType(view, R.id.lltestzhisihqi, "field 'lltestzhisihqi'", LinearLayout.class);
        leftOrRightHoverViewForzidingyi.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
    }

    public void unbind() {
        LeftOrRightHoverViewForzidingyi leftOrRightHoverViewForzidingyi = this.target;
        // Throws if target is already null, so a second call is an error rather than a no-op.
        if (leftOrRightHoverViewForzidingyi == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After target is cleared, each field is nulled so the target no longer holds the views of
        // a discarded layout.
        this.target = null;
        leftOrRightHoverViewForzidingyi.ivno = null;
        leftOrRightHoverViewForzidingyi.txSeelist = null;
        leftOrRightHoverViewForzidingyi.recyclerView = null;
        leftOrRightHoverViewForzidingyi.rlCc = null;
        leftOrRightHoverViewForzidingyi.ivXx = null;
        leftOrRightHoverViewForzidingyi.ivDazhoahu = null;
        leftOrRightHoverViewForzidingyi.ivShuxin = null;
        leftOrRightHoverViewForzidingyi.rrrr = null;
        leftOrRightHoverViewForzidingyi.lltestzhisihqi = null;
        leftOrRightHoverViewForzidingyi.iv1 = null;
    }
}
