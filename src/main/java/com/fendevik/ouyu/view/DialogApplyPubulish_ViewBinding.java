/*
 * Fills the five @BindView text fields of a DialogApplyPubulish from a view tree and nulls them
 * again on unbind. Each lookup requires that id to be present and to be a TextView.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class DialogApplyPubulish_ViewBinding implements Unbinder {
  private DialogApplyPubulish target;

  public DialogApplyPubulish_ViewBinding(DialogApplyPubulish target) {
    // Searches the dialog window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogApplyPubulish_ViewBinding(DialogApplyPubulish target, View source) {
    this.target = target;

    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.txCzname = Utils.findRequiredViewAsType(source, R.id.tx_czname, "field 'txCzname'", TextView.class);
    target.txZhu = Utils.findRequiredViewAsType(source, R.id.tx_zhu, "field 'txZhu'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogApplyPubulish target = this.target;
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
