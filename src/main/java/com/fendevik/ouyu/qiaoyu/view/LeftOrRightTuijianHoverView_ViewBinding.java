/*
 * Binds the recyclerView and rrrr fields of a LeftOrRightTuijianHoverView from views found by id,
 * and clears both again on unbind.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LeftOrRightTuijianHoverView_ViewBinding implements Unbinder {
  private LeftOrRightTuijianHoverView target;

  public LeftOrRightTuijianHoverView_ViewBinding(LeftOrRightTuijianHoverView target) {
    this(target, target);
  }

  /**
   * When the target is passed as its own source, as the one-argument constructor does, the search
   * covers the target's own hierarchy. A missing or mistyped id throws.
   */
  public LeftOrRightTuijianHoverView_ViewBinding(LeftOrRightTuijianHoverView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rrrr = Utils.findRequiredViewAsType(source, R.id.rrrr, "field 'rrrr'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LeftOrRightTuijianHoverView target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rrrr = null;
  }
}
