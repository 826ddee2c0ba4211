/*
 * Binds the title, the save view and the left, right and centre wheels of a GotimeChooseDialog by
 * id from a source view, and nulls them again in unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;

public class GotimeChooseDialog_ViewBinding implements Unbinder {
  private GotimeChooseDialog target;

  public GotimeChooseDialog_ViewBinding(GotimeChooseDialog target) {
    // The dialog is the view that holds its own layout, so it is passed as both target and source.
    this(target, target);
  }

  public GotimeChooseDialog_ViewBinding(GotimeChooseDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, which ends construction.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.wheelleft = Utils.findRequiredViewAsType(source, R.id.wheelleft, "field 'wheelleft'", WheelPicker.class);
    target.wheelright = Utils.findRequiredViewAsType(source, R.id.wheelright, "field 'wheelright'", WheelPicker.class);
    target.wheelcenter = Utils.findRequiredViewAsType(source, R.id.wheelcenter, "field 'wheelcenter'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    GotimeChooseDialog target = this.target;
    // unbind works once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.tvSave = null;
    target.wheelleft = null;
    target.wheelright = null;
    target.wheelcenter = null;
  }
}
