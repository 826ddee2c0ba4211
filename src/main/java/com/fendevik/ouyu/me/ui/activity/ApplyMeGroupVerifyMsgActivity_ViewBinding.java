/*
 * Assigns the refresh layout, the list and the no-data layout of ApplyMeGroupVerifyMsgActivity to
 * its fields by view id, and clears those fields again on unbind.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyMeGroupVerifyMsgActivity_ViewBinding implements Unbinder {
  private ApplyMeGroupVerifyMsgActivity target;

  @UiThread
  public ApplyMeGroupVerifyMsgActivity_ViewBinding(ApplyMeGroupVerifyMsgActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMeGroupVerifyMsgActivity_ViewBinding(ApplyMeGroupVerifyMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplyMeGroupVerifyMsgActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the views be collected and turn any later use into a NullPointerException.
    target.refresh = null;
    target.recyclerView = null;
    target.rlNodata = null;
  }
}
