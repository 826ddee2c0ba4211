/*
 * Binds the title text, save view and wheel picker of an EducationSelectDialog by looking each one
 * up by id in a source view, and clears them again in unbind. The one-argument constructor uses
 * the dialog itself as the source.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fendevik.ouyu.R;

public class EducationSelectDialog_ViewBinding implements Unbinder {
  private EducationSelectDialog target;

  public EducationSelectDialog_ViewBinding(EducationSelectDialog target) {
    this(target, target);
  }

  public EducationSelectDialog_ViewBinding(EducationSelectDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, so a layout
    // without one of these three views fails here.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelPicker.class);
  }

  @Override
  public void unbind() {
    EducationSelectDialog target = this.target;
    // unbind works only once: the first call clears target, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.tvSave = null;
    target.wheel = null;
  }
}
