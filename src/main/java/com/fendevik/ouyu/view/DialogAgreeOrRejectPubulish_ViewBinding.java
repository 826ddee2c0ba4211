/*
 * Fills the dialog's five TextView fields from a view tree and clears them again on unbind. The
 * one-argument constructor searches the decor view of the dialog window. findRequiredViewAsType
 * fails if an id is missing or has the wrong type.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class DialogAgreeOrRejectPubulish_ViewBinding implements Unbinder {
  private DialogAgreeOrRejectPubulish target;

  public DialogAgreeOrRejectPubulish_ViewBinding(DialogAgreeOrRejectPubulish target) {
    // The dialog's content must already be set, since every lookup runs against its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAgreeOrRejectPubulish_ViewBinding(DialogAgreeOrRejectPubulish target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.txCzname = Utils.findRequiredViewAsType(source, R.id.tx_czname, "field 'txCzname'", TextView.class);
    target.txZhu = Utils.findRequiredViewAsType(source, R.id.tx_zhu, "field 'txZhu'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAgreeOrRejectPubulish target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txName = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.txCzname = null;
    target.txZhu = null;
  }
}
