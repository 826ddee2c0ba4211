/*
 * Binds the dialog's seven view fields by id from a source view and clears them again in unbind.
 * The one-argument constructor uses the dialog window's decor view as the source, so the dialog's
 * content must already be set. unbind may run once; a second call throws IllegalStateException.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class QiaoyuhavenocountDialog_ViewBinding implements Unbinder {
  private QiaoyuhavenocountDialog target;

  public QiaoyuhavenocountDialog_ViewBinding(QiaoyuhavenocountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiaoyuhavenocountDialog_ViewBinding(QiaoyuhavenocountDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has a different type.
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.txCancle = Utils.findRequiredViewAsType(source, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    target.txGobuy = Utils.findRequiredViewAsType(source, R.id.tx_gobuy, "field 'txGobuy'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.txContentOne = Utils.findRequiredViewAsType(source, R.id.tx_content_one, "field 'txContentOne'", TextView.class);
    target.txKnow = Utils.findRequiredViewAsType(source, R.id.tx_know, "field 'txKnow'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QiaoyuhavenocountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the null check above rejects any repeated call.
    this.target = null;

    target.txContent = null;
    target.txCancle = null;
    target.txGobuy = null;
    target.llTwo = null;
    target.txContentOne = null;
    target.txKnow = null;
    target.llOne = null;
  }
}
