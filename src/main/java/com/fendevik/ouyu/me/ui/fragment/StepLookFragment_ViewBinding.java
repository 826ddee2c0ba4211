/*
 * Looks up the list, refresh layout and no-data text in a fragment's inflated view and stores them
 * in the fragment's fields, then clears those fields on unbind. The constructor does all lookups
 * at once, and unbind may run only once per instance.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StepLookFragment_ViewBinding implements Unbinder {
  private StepLookFragment target;

  public StepLookFragment_ViewBinding(StepLookFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
    target.txNodata = Utils.findRequiredViewAsType(source, R.id.tx_nodata, "field 'txNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    StepLookFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srv = null;
    target.txNodata = null;
  }
}
