/*
 * Sets the three view fields of RePlayListActvity from its layout and clears them again on unbind.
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

public class RePlayListActvity_ViewBinding implements Unbinder {
  private RePlayListActvity target;

  @UiThread
  public RePlayListActvity_ViewBinding(RePlayListActvity target) {
    // Uses the activity window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePlayListActvity_ViewBinding(RePlayListActvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RePlayListActvity target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNodata = null;
    target.rcv = null;
    target.srv = null;
  }
}
