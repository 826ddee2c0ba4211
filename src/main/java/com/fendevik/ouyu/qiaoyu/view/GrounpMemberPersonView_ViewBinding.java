/*
 * Binds the two fields of a GrounpMemberPersonView, cvhead and llZzz, from views under a source
 * root, failing if either id is missing or of another type; unbind nulls both and can succeed only
 * once.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GrounpMemberPersonView_ViewBinding implements Unbinder {
    private GrounpMemberPersonView target;

    public GrounpMemberPersonView_ViewBinding(GrounpMemberPersonView grounpMemberPersonView) {
        this(grounpMemberPersonView, grounpMemberPersonView);
    }

    /**
     * Both lookups search under view, so the layout holding these ids must already be a descendant
     * of it.
     */
    public GrounpMemberPersonView_ViewBinding(GrounpMemberPersonView grounpMemberPersonView, View view) {
        this.target = grounpMemberPersonView;
        grounpMemberPersonView.cvhead = Utils.findRequiredViewAsType(view, R.id.cvhead, "field 'cvhead'", CircleImageView.class);
        grounpMemberPersonView.llZzz = Utils.findRequiredViewAsType(view, R.id.ll_zzz, "field 'llZzz'", RelativeLayout.class);
    }

    public void unbind() {
        GrounpMemberPersonView grounpMemberPersonView = this.target;
        // Throwing on a second call turns double unbinding into an error.
        if (grounpMemberPersonView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        grounpMemberPersonView.cvhead = null;
        grounpMemberPersonView.llZzz = null;
    }
}
