/*
 * A binder that fills TwoSelectDialog's six view fields from the source view by id and expected
 * type, and clears them in unbind. The one-argument constructor binds against the dialog's own
 * views. unbind can run once, because a second call finds target null and throws.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;

public class TwoSelectDialog_ViewBinding implements Unbinder {
  private TwoSelectDialog target;

  public TwoSelectDialog_ViewBinding(TwoSelectDialog target) {
    this(target, target);
  }

  public TwoSelectDialog_ViewBinding(TwoSelectDialog target, View source) {
    this.target = target;

    // A missing or mistyped id makes the constructor throw, and the fields assigned before it stay
    // set.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.wheelleft = Utils.findRequiredViewAsType(source, R.id.wheelleft, "field 'wheelleft'", WheelPicker.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.wheelright = Utils.findRequiredViewAsType(source, R.id.wheelright, "field 'wheelright'", WheelPicker.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TwoSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.tvSave = null;
    target.wheelleft = null;
    target.rl1 = null;
    target.wheelright = null;
    target.rl2 = null;
  }
}
