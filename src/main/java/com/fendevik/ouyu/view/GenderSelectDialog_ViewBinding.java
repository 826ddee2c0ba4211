/*
 * Binds the five annotated views of a GenderSelectDialog by id from a source view, and nulls them
 * in unbind. tv_save is not among them, so it is set only by the dialog's own lookup.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class GenderSelectDialog_ViewBinding implements Unbinder {
  private GenderSelectDialog target;

  public GenderSelectDialog_ViewBinding(GenderSelectDialog target) {
    // The dialog is itself the view that holds its layout, so it serves as both target and source.
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, so a layout lacking one
   * of these five views fails here.
   */
  public GenderSelectDialog_ViewBinding(GenderSelectDialog target, View source) {
    this.target = target;

    target.ll_boy = Utils.findRequiredViewAsType(source, R.id.ll_boy, "field 'll_boy'", LinearLayout.class);
    target.iv_boy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", ImageView.class);
    target.ll_girl = Utils.findRequiredViewAsType(source, R.id.ll_girl, "field 'll_girl'", LinearLayout.class);
    target.iv_girl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", ImageView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
  }

  @Override
  public void unbind() {
    GenderSelectDialog target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_boy = null;
    target.iv_boy = null;
    target.ll_girl = null;
    target.iv_girl = null;
    target.tv_finish = null;
  }
}
