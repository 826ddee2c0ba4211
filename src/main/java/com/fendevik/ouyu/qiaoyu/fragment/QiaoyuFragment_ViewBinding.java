/*
 * Binds QiaoyuFragment's llCc field to the RelativeLayout with id ll_cc, and sets it back to null
 * in unbind.
 */
package com.fendevik.ouyu.qiaoyu.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class QiaoyuFragment_ViewBinding implements Unbinder {
  private QiaoyuFragment target;

  public QiaoyuFragment_ViewBinding(QiaoyuFragment target, View source) {
    this.target = target;

    target.llCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'llCc'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QiaoyuFragment target = this.target;
    // unbind may run only once; the cleared target makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCc = null;
  }
}
