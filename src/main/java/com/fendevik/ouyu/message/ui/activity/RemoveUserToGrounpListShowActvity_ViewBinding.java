/*
 * Looks up the list, refresh layout and no-data views by resource id under a root view and assigns
 * them to the activity's fields. unbind later sets those fields and the stored target to null, so
 * the views are not held after the activity ends.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemoveUserToGrounpListShowActvity_ViewBinding implements Unbinder {
    private RemoveUserToGrounpListShowActvity target;

    public RemoveUserToGrounpListShowActvity_ViewBinding(RemoveUserToGrounpListShowActvity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RemoveUserToGrounpListShowActvity_ViewBinding(RemoveUserToGrounpListShowActvity target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.rfsh = Utils.findRequiredViewAsType(source, R.id.rfsh, "field 'rfsh'", SmartRefreshLayout.class);
        target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RemoveUserToGrounpListShowActvity target = this.target;
        // A second unbind call fails here because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.rfsh = null;
        target.rlNodata = null;
    }
}
