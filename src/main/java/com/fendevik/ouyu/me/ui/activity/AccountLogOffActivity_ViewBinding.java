/*
 * Binds AccountLogOffActivity's four views to their fields and routes taps on tx_cancle and
 * tx_sure through debouncing listeners to onViewClicked, which branches on the view id. The
 * constructor keeps the two clickable views so unbind can remove their listeners after nulling the
 * activity's fields. A second unbind throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class AccountLogOffActivity_ViewBinding implements Unbinder {
  private AccountLogOffActivity target;

  private View viewTxCancle;

  private View viewTxSure;

  /**
   * Uses the window's decor view as the search root, so the layout must be in place or the
   * required lookups fail.
   */
  public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogOffActivity_ViewBinding(final AccountLogOffActivity target, View source) {
    this.target = target;

    target.txId = Utils.findRequiredViewAsType(source, R.id.tx_id, "field 'txId'", TextView.class);
    View view;
    // The same view feeds both the cast field and the listener, so it is fetched once untyped and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tx_cancle, "field 'txCancle' and method 'onViewClicked'");
    target.txCancle = Utils.castView(view, R.id.tx_cancle, "field 'txCancle'", TextView.class);
    viewTxCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sure, "field 'txSure' and method 'onViewClicked'");
    target.txSure = Utils.castView(view, R.id.tx_sure, "field 'txSure'", TextView.class);
    viewTxSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZxcg = Utils.findRequiredViewAsType(source, R.id.rl_zxcg, "field 'rlZxcg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountLogOffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txId = null;
    target.txCancle = null;
    target.txSure = null;
    target.rlZxcg = null;

    // Detaching listeners drops the anonymous classes that keep a reference to the activity.
    viewTxCancle.setOnClickListener(null);
    viewTxCancle = null;
    viewTxSure.setOnClickListener(null);
    viewTxSure = null;
  }
}
