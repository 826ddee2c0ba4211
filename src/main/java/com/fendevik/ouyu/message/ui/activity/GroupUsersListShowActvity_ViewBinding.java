/*
 * Finds the member list screen's recycler view, refresh layout and empty-state layout in a root
 * view and assigns them to a GroupUsersListShowActvity. unbind nulls those fields and may run only
 * once.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupUsersListShowActvity_ViewBinding implements Unbinder {
  private GroupUsersListShowActvity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this is called.
   */
  public GroupUsersListShowActvity_ViewBinding(GroupUsersListShowActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupUsersListShowActvity_ViewBinding(GroupUsersListShowActvity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.rfsh = Utils.findRequiredViewAsType(source, R.id.rfsh, "field 'rfsh'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupUsersListShowActvity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.rfsh = null;
    target.rlNodata = null;
  }
}
