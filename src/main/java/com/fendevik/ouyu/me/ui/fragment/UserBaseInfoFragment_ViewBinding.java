/*
 * Stores the seven annotated text views of the profile fragment into its fields by id, and sets
 * them all back to null on unbind. Lookups happen in the constructor, and unbind is allowed once.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class UserBaseInfoFragment_ViewBinding implements Unbinder {
  private UserBaseInfoFragment target;

  public UserBaseInfoFragment_ViewBinding(UserBaseInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not a TextView, naming the
    // field in the error.
    target.txShengao = Utils.findRequiredViewAsType(source, R.id.tx_shengao, "field 'txShengao'", TextView.class);
    target.txXueli = Utils.findRequiredViewAsType(source, R.id.tx_xueli, "field 'txXueli'", TextView.class);
    target.txIncome = Utils.findRequiredViewAsType(source, R.id.tx_income, "field 'txIncome'", TextView.class);
    target.txHouse = Utils.findRequiredViewAsType(source, R.id.tx_house, "field 'txHouse'", TextView.class);
    target.txJob = Utils.findRequiredViewAsType(source, R.id.tx_job, "field 'txJob'", TextView.class);
    target.txHunyin = Utils.findRequiredViewAsType(source, R.id.tx_hunyin, "field 'txHunyin'", TextView.class);
    target.txMore = Utils.findRequiredViewAsType(source, R.id.tx_more, "field 'txMore'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBaseInfoFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed views.
    target.txShengao = null;
    target.txXueli = null;
    target.txIncome = null;
    target.txHouse = null;
    target.txJob = null;
    target.txHunyin = null;
    target.txMore = null;
  }
}
