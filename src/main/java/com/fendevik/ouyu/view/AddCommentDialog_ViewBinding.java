/*
 * Binding in ButterKnife's style that looks up the four @BindView views of AddCommentDialog in a
 * source view and assigns them to its package-visible fields; the one-argument constructor uses
 * the dialog itself as source. findRequiredViewAsType is used for each, so a missing or wrongly
 * typed view fails at construction.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AddCommentDialog_ViewBinding implements Unbinder {
  private AddCommentDialog target;

  public AddCommentDialog_ViewBinding(AddCommentDialog target) {
    this(target, target);
  }

  public AddCommentDialog_ViewBinding(AddCommentDialog target, View source) {
    this.target = target;

    target.txCancle = Utils.findRequiredViewAsType(source, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    target.txSend = Utils.findRequiredViewAsType(source, R.id.tx_send, "field 'txSend'", TextView.class);
    target.etC = Utils.findRequiredViewAsType(source, R.id.et_c, "field 'etC'", EditText.class);
    target.txIndex = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'txIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCommentDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txCancle = null;
    target.txSend = null;
    target.etC = null;
    target.txIndex = null;
  }
}
