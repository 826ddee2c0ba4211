/*
 * Binds the views of a BubbleShaixuanForGrounpView layout into the target's fields and wires two
 * of them to the target's onViewClicked method. The constructor looks up each id under source,
 * casts it to the field's declared type and assigns it. rl_queding and ll_kg_sxqipao are first
 * fetched as plain Views, so the same object can be cast into its field and also kept for later
 * listener removal. unbind reverses this by nulling every bound field and detaching both
 * listeners; it may run only once, after construction.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

/**
 * target is cleared by unbind, so it also marks whether the bindings are still live; the two
 * ClickTarget fields keep the listened views so their listeners can be removed after the target's
 * fields are nulled.
 */
public class BubbleShaixuanForGrounpView_ViewBinding implements Unbinder {
  private BubbleShaixuanForGrounpView target;

  private View rlQuedingClickTarget;

  private View llKgSxqipaoClickTarget;

  /**
   * Uses the target itself as the root to search, so the layout must already be inflated inside
   * the target when this runs.
   */
  @UiThread
  public BubbleShaixuanForGrounpView_ViewBinding(BubbleShaixuanForGrounpView target) {
    this(target, target);
  }

  @UiThread
  public BubbleShaixuanForGrounpView_ViewBinding(final BubbleShaixuanForGrounpView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout edit that drops or retypes one of these ids fails
    // here rather than later with a null field.
    target.txChongzhiqipao = Utils.findRequiredViewAsType(source, R.id.tx_chongzhiqipao, "field 'txChongzhiqipao'", TextView.class);
    target.txSureqipao = Utils.findRequiredViewAsType(source, R.id.tx_sureqipao, "field 'txSureqipao'", TextView.class);
    // The description names both the field and the handler, so a missing id reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.rl_queding, "field 'rlQueding' and method 'onViewClicked'");
    target.rlQueding = Utils.castView(view, R.id.rl_queding, "field 'rlQueding'", LinearLayout.class);
    rlQuedingClickTarget = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once, with the tapped View passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as rl_queding; both views share one handler, so the View passed as p0 is the only
    // thing that tells the two taps apart.
    view = Utils.findRequiredView(source, R.id.ll_kg_sxqipao, "field 'llKgSxqipao' and method 'onViewClicked'");
    target.llKgSxqipao = Utils.castView(view, R.id.ll_kg_sxqipao, "field 'llKgSxqipao'", LinearLayout.class);
    llKgSxqipaoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listener, so unbind needs no click
    // target for them.
    target.txCurrent = Utils.findRequiredViewAsType(source, R.id.tx_current, "field 'txCurrent'", TextView.class);
    target.rcvZhuti = Utils.findRequiredViewAsType(source, R.id.rcv_zhuti, "field 'rcvZhuti'", RecyclerView.class);
    target.txSxjl = Utils.findRequiredViewAsType(source, R.id.tx_sxjl, "field 'txSxjl'", TextView.class);
    target.rlZsq = Utils.findRequiredViewAsType(source, R.id.rl_zsq, "field 'rlZsq'", RelativeLayout.class);
    target.rlBackzsq = Utils.findRequiredViewAsType(source, R.id.rl_backzsq, "field 'rlBackzsq'", RelativeLayout.class);
    target.paymentSeekbar = Utils.findRequiredViewAsType(source, R.id.payment_seekbar, "field 'paymentSeekbar'", SeekBar.class);
    target.scQp = Utils.findRequiredViewAsType(source, R.id.sc_qp, "field 'scQp'", NestedScrollView.class);
    target.rlSxqp = Utils.findRequiredViewAsType(source, R.id.rl_sxqp, "field 'rlSxqp'", RelativeLayout.class);
    target.llKgPerson = Utils.findRequiredViewAsType(source, R.id.ll_kg_person, "field 'llKgPerson'", LinearLayout.class);
    target.txCurrentperson = Utils.findRequiredViewAsType(source, R.id.tx_currentperson, "field 'txCurrentperson'", TextView.class);
    target.txSxjl2 = Utils.findRequiredViewAsType(source, R.id.tx_sxjl2, "field 'txSxjl2'", TextView.class);
    target.rlZsq2 = Utils.findRequiredViewAsType(source, R.id.rl_zsq2, "field 'rlZsq2'", RelativeLayout.class);
    target.rlBackzsq2 = Utils.findRequiredViewAsType(source, R.id.rl_backzsq2, "field 'rlBackzsq2'", RelativeLayout.class);
    target.paymentSeekbar2 = Utils.findRequiredViewAsType(source, R.id.payment_seekbar2, "field 'paymentSeekbar2'", SeekBar.class);
    target.txSxjl3 = Utils.findRequiredViewAsType(source, R.id.tx_sxjl3, "field 'txSxjl3'", TextView.class);
    target.rlZsq3 = Utils.findRequiredViewAsType(source, R.id.rl_zsq3, "field 'rlZsq3'", RelativeLayout.class);
    target.rlBackzsq3 = Utils.findRequiredViewAsType(source, R.id.rl_backzsq3, "field 'rlBackzsq3'", RelativeLayout.class);
    target.paymentSeekbar3 = Utils.findRequiredViewAsType(source, R.id.payment_seekbar3, "field 'paymentSeekbar3'", SeekBar.class);
    target.txChongzhiperson = Utils.findRequiredViewAsType(source, R.id.tx_chongzhiperson, "field 'txChongzhiperson'", TextView.class);
    target.txSureperson = Utils.findRequiredViewAsType(source, R.id.tx_sureperson, "field 'txSureperson'", TextView.class);
    target.rlSxperson = Utils.findRequiredViewAsType(source, R.id.rl_sxperson, "field 'rlSxperson'", RelativeLayout.class);
    target.rlzzz = Utils.findRequiredViewAsType(source, R.id.rlzzz, "field 'rlzzz'", RelativeLayout.class);
    target.txJjjj1 = Utils.findRequiredViewAsType(source, R.id.tx_jjjj1, "field 'txJjjj1'", TextView.class);
    target.txjjjj2 = Utils.findRequiredViewAsType(source, R.id.txjjjj2, "field 'txjjjj2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing this.target first makes a second unbind throw
    // instead of nulling the fields again.
    BubbleShaixuanForGrounpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the target drop its references to the view hierarchy.
    target.txChongzhiqipao = null;
    target.txSureqipao = null;
    target.rlQueding = null;
    target.llKgSxqipao = null;
    target.txCurrent = null;
    target.rcvZhuti = null;
    target.txSxjl = null;
    target.rlZsq = null;
    target.rlBackzsq = null;
    target.paymentSeekbar = null;
    target.scQp = null;
    target.rlSxqp = null;
    target.llKgPerson = null;
    target.txCurrentperson = null;
    target.txSxjl2 = null;
    target.rlZsq2 = null;
    target.rlBackzsq2 = null;
    target.paymentSeekbar2 = null;
    target.txSxjl3 = null;
    target.rlZsq3 = null;
    target.rlBackzsq3 = null;
    target.paymentSeekbar3 = null;
    target.txChongzhiperson = null;
    target.txSureperson = null;
    target.rlSxperson = null;
    target.rlzzz = null;
    target.txJjjj1 = null;
    target.txjjjj2 = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the target reachable after unbind.
    rlQuedingClickTarget.setOnClickListener(null);
    rlQuedingClickTarget = null;
    llKgSxqipaoClickTarget.setOnClickListener(null);
    llKgSxqipaoClickTarget = null;
  }
}
