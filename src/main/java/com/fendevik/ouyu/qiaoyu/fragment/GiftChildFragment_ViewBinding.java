package com.fendevik.ouyu.qiaoyu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * Fills GiftChildFragment's gift grid field by id. findRequiredViewAsType throws if the view is
 * absent or has the wrong type.
 */
public class GiftChildFragment_ViewBinding implements Unbinder {
  private GiftChildFragment target;

  public GiftChildFragment_ViewBinding(GiftChildFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
