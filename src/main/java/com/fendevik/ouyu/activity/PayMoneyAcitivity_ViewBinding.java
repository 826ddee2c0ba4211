/*
 * Binds PayMoneyAcitivity's annotated view fields and its onViewClicked handler, and undoes both
 * in unbind. The constructor finds each view by id, casts it to the field's type and stores it.
 * The two selection rows and the pay button get a debounced listener that forwards to
 * onViewClicked. Those three views are also kept here so unbind can detach their listeners.
 */
package com.fendevik.ouyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class PayMoneyAcitivity_ViewBinding implements Unbinder {
  private PayMoneyAcitivity target;

  private View rlSelctWxView;

  private View rlSelctZfbView;

  private View txPaynowView;

  public PayMoneyAcitivity_ViewBinding(PayMoneyAcitivity target) {
    // Searches the activity's whole decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyAcitivity_ViewBinding(final PayMoneyAcitivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when the id is absent, so a layout
    // missing any of these views fails at bind time.
    target.txPrice = Utils.findRequiredViewAsType(source, R.id.tx_price, "field 'txPrice'", TextView.class);
    target.ivSelectWx = Utils.findRequiredViewAsType(source, R.id.iv_select_wx, "field 'ivSelectWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selct_wx, "field 'rlSelctWx' and method 'onViewClicked'");
    target.rlSelctWx = Utils.castView(view, R.id.rl_selct_wx, "field 'rlSelctWx'", RelativeLayout.class);
    rlSelctWxView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectZfb = Utils.findRequiredViewAsType(source, R.id.iv_select_zfb, "field 'ivSelectZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selct_zfb, "field 'rlSelctZfb' and method 'onViewClicked'");
    target.rlSelctZfb = Utils.castView(view, R.id.rl_selct_zfb, "field 'rlSelctZfb'", RelativeLayout.class);
    rlSelctZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_paynow, "field 'txPaynow' and method 'onViewClicked'");
    target.txPaynow = Utils.castView(view, R.id.tx_paynow, "field 'txPaynow'", TextView.class);
    txPaynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMoneyAcitivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txPrice = null;
    target.ivSelectWx = null;
    target.rlSelctWx = null;
    target.ivSelectZfb = null;
    target.rlSelctZfb = null;
    target.txPaynow = null;
    target.txTitle = null;

    // The kept views are detached so they no longer call back into the activity.
    rlSelctWxView.setOnClickListener(null);
    rlSelctWxView = null;
    rlSelctZfbView.setOnClickListener(null);
    rlSelctZfbView = null;
    txPaynowView.setOnClickListener(null);
    txPaynowView = null;
  }
}
