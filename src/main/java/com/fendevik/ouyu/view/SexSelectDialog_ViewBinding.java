/*
 * Binds the four text views of a SexSelectDialog by id, checking that each exists and is a
 * TextView. unbind clears all four, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SexSelectDialog_ViewBinding implements Unbinder {
  private SexSelectDialog target;

  public SexSelectDialog_ViewBinding(SexSelectDialog target) {
    // The dialog itself serves as the view tree searched for ids.
    this(target, target);
  }

  public SexSelectDialog_ViewBinding(SexSelectDialog target, View source) {
    this.target = target;

    // These are the same ids initWheel looks up, so either path fills the same fields.
    target.txBoy = Utils.findRequiredViewAsType(source, R.id.tx_boy, "field 'txBoy'", TextView.class);
    target.txBuxian = Utils.findRequiredViewAsType(source, R.id.tx_buxian, "field 'txBuxian'", TextView.class);
    target.txGirl = Utils.findRequiredViewAsType(source, R.id.tx_girl, "field 'txGirl'", TextView.class);
    target.txOk = Utils.findRequiredViewAsType(source, R.id.tx_ok, "field 'txOk'", TextView.class);
  }

  @Override
  public void unbind() {
    SexSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txBoy = null;
    target.txBuxian = null;
    target.txGirl = null;
    target.txOk = null;
  }
}
