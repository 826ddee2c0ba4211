/*
 * Binds the refresh layout, list and empty-state layout of a MyFollowinviteFragment from its root
 * view, and unbind releases them. The constructor throws if one of the three ids is missing.
 * unbind clears target first, so calling it twice throws instead of running again.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowinviteFragment_ViewBinding implements Unbinder {
  private MyFollowinviteFragment target;

  public MyFollowinviteFragment_ViewBinding(MyFollowinviteFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the fragment's views can still be
    // cleared after the guard.
    MyFollowinviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.rl_empty = null;
  }
}
