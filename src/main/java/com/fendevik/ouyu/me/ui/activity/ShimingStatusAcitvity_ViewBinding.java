/*
 * Binds ShimingStatusAcitvity's four TextView fields, txStatus1 included, to views by id. It looks
 * them up in the window decor view or in a given root. Each lookup fails when the view is missing
 * or is not a TextView. unbind nulls every field and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ShimingStatusAcitvity_ViewBinding implements Unbinder {
  private ShimingStatusAcitvity target;
  
  public ShimingStatusAcitvity_ViewBinding(ShimingStatusAcitvity acitvity) {
    this(acitvity, acitvity.getWindow().getDecorView());
  }
  
  public ShimingStatusAcitvity_ViewBinding(ShimingStatusAcitvity target, View view) {
    super();
    this.target = target;
    target.txStatus1 = Utils.findRequiredViewAsType(view, R.id.tx_status1, "field 'txStatus1'", TextView.class);
    target.txName = Utils.findRequiredViewAsType(view, R.id.tx_name, "field 'txName'", TextView.class);
    target.txNumbler = Utils.findRequiredViewAsType(view, R.id.tx_numbler, "field 'txNumbler'", TextView.class);
    target.txStatus = Utils.findRequiredViewAsType(view, R.id.tx_status, "field 'txStatus'", TextView.class);
  }
  
  public void unbind() {
    ShimingStatusAcitvity target = this.target;
    if (target != null) {
      this.target = null;
      target.txStatus1 = null;
      target.txName = null;
      target.txNumbler = null;
      target.txStatus = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
