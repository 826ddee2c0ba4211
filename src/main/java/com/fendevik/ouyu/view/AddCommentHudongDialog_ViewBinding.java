/*
 * ButterKnife binding that fills the dialog's six @BindView fields from a source view and clears
 * them again on unbind.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AddCommentHudongDialog_ViewBinding implements Unbinder {
  private AddCommentHudongDialog target;

  @UiThread
  public AddCommentHudongDialog_ViewBinding(AddCommentHudongDialog target) {
    // Uses the dialog itself as the view to search.
    this(target, target);
  }

  @UiThread
  public AddCommentHudongDialog_ViewBinding(AddCommentHudongDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.txCancle = Utils.findRequiredViewAsType(source, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    target.txSend = Utils.findRequiredViewAsType(source, R.id.tx_send, "field 'txSend'", TextView.class);
    target.etC = Utils.findRequiredViewAsType(source, R.id.et_c, "field 'etC'", EditText.class);
    target.txIndex = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'txIndex'", TextView.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.txBhfz = Utils.findRequiredViewAsType(source, R.id.tx_bhfz, "field 'txBhfz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentHudongDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; imgType, rcEmoji and rlEmoji are left as they are.
    target.txCancle = null;
    target.txSend = null;
    target.etC = null;
    target.txIndex = null;
    target.txTitle = null;
    target.txBhfz = null;
  }
}
