/*
 * Looks up the four clickable rows of FeedBackSelectActivity as LinearLayouts and stores them in
 * the activity's fields, and unbind sets them back to null. Binding fails at once if any of the
 * ids is missing or is not a LinearLayout.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class FeedBackSelectActivity_ViewBinding implements Unbinder {
  private FeedBackSelectActivity target;

  public FeedBackSelectActivity_ViewBinding(FeedBackSelectActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackSelectActivity_ViewBinding(FeedBackSelectActivity target, View source) {
    this.target = target;

    target.ll_fault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'll_fault'", LinearLayout.class);
    target.ll_suggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'll_suggest'", LinearLayout.class);
    target.llJuBao = Utils.findRequiredViewAsType(source, R.id.ll_jubao, "field 'llJuBao'", LinearLayout.class);
    target.llHuiFu = Utils.findRequiredViewAsType(source, R.id.ll_huifu, "field 'llHuiFu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackSelectActivity target = this.target;
    // Clearing this.target first makes any later unbind call throw here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_fault = null;
    target.ll_suggest = null;
    target.llJuBao = null;
    // The listeners that setListener attached are left on the views, and only the activity's
    // references to the views are dropped.
    target.llHuiFu = null;
  }
}
