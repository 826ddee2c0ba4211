/*
 * Binds the title, save and wheel views of a PersonCountSelectDialog by id, and clears them again
 * on unbind. Each lookup fails with an IllegalStateException naming the field if its view is
 * missing or has another type. unbind works once; after that the binding holds no target.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;

public class PersonCountSelectDialog_ViewBinding implements Unbinder {
  private PersonCountSelectDialog target;

  public PersonCountSelectDialog_ViewBinding(PersonCountSelectDialog target) {
    // The dialog is itself a View, so it serves as the source searched for the ids.
    this(target, target);
  }

  public PersonCountSelectDialog_ViewBinding(PersonCountSelectDialog target, View source) {
    this.target = target;
    target.txTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.wheel = (WheelPicker) Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelPicker.class);

  }

  @Override
  public void unbind() {
    PersonCountSelectDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.txTitle = null;
      target.tvSave = null;
      target.wheel = null;
    }
  }
}
