/*
 * Binds NoSpeakActivity's refresh layout and recycler view from its layout, and clears both fields
 * on unbind.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoSpeakActivity_ViewBinding implements Unbinder {
  private NoSpeakActivity target;

  @UiThread
  public NoSpeakActivity_ViewBinding(NoSpeakActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoSpeakActivity_ViewBinding(NoSpeakActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoSpeakActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, any code in the activity that reads these fields gets null.
    target.refresh = null;
    target.recyclerView = null;
  }
}
