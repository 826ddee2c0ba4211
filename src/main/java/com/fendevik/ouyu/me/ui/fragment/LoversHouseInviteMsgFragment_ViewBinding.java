/*
 * Sets the fragment's recyclerView from the bound view when created and nulls it on unbind. A
 * missing or mistyped id fails at bind time, and unbinding twice throws.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Fills LoversHouseInviteMsgFragment's view fields by id; ButterKnife.bind creates it and returns it as the Unbinder.
 */
public class LoversHouseInviteMsgFragment_ViewBinding implements Unbinder {
  private LoversHouseInviteMsgFragment target;

  public LoversHouseInviteMsgFragment_ViewBinding(LoversHouseInviteMsgFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view has another type, rather than leaving
    // recyclerView null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoversHouseInviteMsgFragment target = this.target;
    // Clearing target before the fields makes every later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
