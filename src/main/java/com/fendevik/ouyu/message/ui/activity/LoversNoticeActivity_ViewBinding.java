/*
 * Binds LoversNoticeActivity's RecyclerView into its field, looking it up by id in the given root
 * or in the window's decor view, and clears that field on unbind.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LoversNoticeActivity_ViewBinding implements Unbinder {
  private LoversNoticeActivity target;

  public LoversNoticeActivity_ViewBinding(LoversNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoversNoticeActivity_ViewBinding(LoversNoticeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoversNoticeActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
