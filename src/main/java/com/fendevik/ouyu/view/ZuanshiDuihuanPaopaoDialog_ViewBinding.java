/*
 * Binds the dialog's rcv field to the RecyclerView with id rcv inside a source view, and unbind
 * clears that field again. The binder may be unbound only once, because a second call throws
 * IllegalStateException.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ZuanshiDuihuanPaopaoDialog_ViewBinding implements Unbinder {
  private ZuanshiDuihuanPaopaoDialog target;

  public ZuanshiDuihuanPaopaoDialog_ViewBinding(ZuanshiDuihuanPaopaoDialog target) {
    // Searches the dialog's own view hierarchy for the bound view.
    this(target, target);
  }

  public ZuanshiDuihuanPaopaoDialog_ViewBinding(ZuanshiDuihuanPaopaoDialog target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZuanshiDuihuanPaopaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
