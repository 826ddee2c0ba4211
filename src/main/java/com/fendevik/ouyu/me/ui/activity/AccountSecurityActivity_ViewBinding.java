/*
 * Connects AccountSecurityActivity's six view fields to its layout and sends taps on the
 * bind-phone, password and log-off rows to onViewClicked; unbind clears the fields and those
 * listeners. Every view is looked up as required, so a layout missing any of the ids makes
 * construction throw.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Kept only so unbind can detach the listener; the two text views have no listener and need no
   * such field.
   */
  private View rlBindphoneView;

  private View rlPswView;

  private View rlZhuxiaoView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the decor view, so the ids are searched through the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_bindphone, "field 'rlBindphone' and method 'onViewClicked'");
    target.rlBindphone = Utils.castView(view, R.id.rl_bindphone, "field 'rlBindphone'", RelativeLayout.class);
    rlBindphoneView = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier one, so a quick
    // double tap cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPswstatus = Utils.findRequiredViewAsType(source, R.id.tx_pswstatus, "field 'txPswstatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_psw, "field 'rlPsw' and method 'onViewClicked'");
    target.rlPsw = Utils.castView(view, R.id.rl_psw, "field 'rlPsw'", RelativeLayout.class);
    rlPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txPhonestatus = Utils.findRequiredViewAsType(source, R.id.tx_phonestatus, "field 'txPhonestatus'", TextView.class);
    target.txPhonenum = Utils.findRequiredViewAsType(source, R.id.tx_phonenum, "field 'txPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "field 'rlZhuxiao' and method 'onViewClicked'");
    target.rlZhuxiao = Utils.castView(view, R.id.rl_zhuxiao, "field 'rlZhuxiao'", RelativeLayout.class);
    rlZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A null target marks the binding as cleared, so a second unbind throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBindphone = null;
    target.txPswstatus = null;
    target.rlPsw = null;
    target.txPhonestatus = null;
    target.txPhonenum = null;
    target.rlZhuxiao = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // by this point.
    rlBindphoneView.setOnClickListener(null);
    rlBindphoneView = null;
    rlPswView.setOnClickListener(null);
    rlPswView = null;
    rlZhuxiaoView.setOnClickListener(null);
    rlZhuxiaoView = null;
  }
}
