/*
 * Uses ButterKnife to bind ShareShowFragment's list, bottom text view and no-data layout from its
 * inflated view, and clears all three again on unbind.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShareShowFragment_ViewBinding implements Unbinder {
  private ShareShowFragment target;

  public ShareShowFragment_ViewBinding(ShareShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view has another type. The quoted
    // text names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txBt = Utils.findRequiredViewAsType(source, R.id.tx_bt, "field 'txBt'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareShowFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txBt = null;
    target.llNodata = null;
  }
}
