/*
 * Binds the views of a BubbleShaixuanView layout into the target's fields and connects ten
 * TextViews to the target's single onViewClicked handler. For each clickable id, the constructor
 * fetches an untyped View, casts it into its field, remembers it in a matching ClickTarget field
 * and attaches a debouncing listener. Every other id is looked up and cast straight into its
 * field. Unlike the group binding, rl_queding and ll_kg_sxqipao are plain fields here. The
 * listened views are tx_chongzhiqipao, tx_sureqipao, tx_buxian, tx_boy and tx_girl and their
 * person and _p counterparts. unbind nulls every bound field, then detaches all ten listeners, and
 * may run only once.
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
 * target is cleared by unbind and so marks whether the bindings are live; the ten ClickTarget
 * fields keep the listened views so their listeners can still be removed after the target's fields
 * are nulled.
 */
public class BubbleShaixuanView_ViewBinding implements Unbinder {
  private BubbleShaixuanView target;

  private View txChongzhiqipaoClickTarget;

  private View txSureqipaoClickTarget;

  private View txBuxianClickTarget;

  private View txBoyClickTarget;

  private View txGirlClickTarget;

  private View txChongzhipersonClickTarget;

  private View txSurepersonClickTarget;

  private View txBuxianPClickTarget;

  private View txBoyPClickTarget;

  private View txGirlPClickTarget;

  /**
   * Searches inside the target itself, which therefore must already hold the inflated layout
   * before this runs.
   */
  @UiThread
  public BubbleShaixuanView_ViewBinding(BubbleShaixuanView target) {
    this(target, target);
  }

  @UiThread
  public BubbleShaixuanView_ViewBinding(final BubbleShaixuanView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // and castView throws likewise when the view is not a TextView, so a layout edit fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tx_chongzhiqipao, "field 'txChongzhiqipao' and method 'onViewClicked'");
    target.txChongzhiqipao = Utils.castView(view, R.id.tx_chongzhiqipao, "field 'txChongzhiqipao'", TextView.class);
    txChongzhiqipaoClickTarget = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches onViewClicked once, with the tapped View as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sureqipao, "field 'txSureqipao' and method 'onViewClicked'");
    target.txSureqipao = Utils.castView(view, R.id.tx_sureqipao, "field 'txSureqipao'", TextView.class);
    txSureqipaoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids get click listeners in the group binding but only field assignments here, so
    // taps on them do not reach onViewClicked from this class.
    target.rlQueding = Utils.findRequiredViewAsType(source, R.id.rl_queding, "field 'rlQueding'", LinearLayout.class);
    target.llKgSxqipao = Utils.findRequiredViewAsType(source, R.id.ll_kg_sxqipao, "field 'llKgSxqipao'", LinearLayout.class);
    target.txCurrent = Utils.findRequiredViewAsType(source, R.id.tx_current, "field 'txCurrent'", TextView.class);
    // tx_buxian, tx_boy and tx_girl each follow the same steps of fetch, cast, store and listen;
    // all three call one handler, so the View passed as p0 is what distinguishes them.
    view = Utils.findRequiredView(source, R.id.tx_buxian, "field 'txBuxian' and method 'onViewClicked'");
    target.txBuxian = Utils.castView(view, R.id.tx_buxian, "field 'txBuxian'", TextView.class);
    txBuxianClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_boy, "field 'txBoy' and method 'onViewClicked'");
    target.txBoy = Utils.castView(view, R.id.tx_boy, "field 'txBoy'", TextView.class);
    txBoyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_girl, "field 'txGirl' and method 'onViewClicked'");
    target.txGirl = Utils.castView(view, R.id.tx_girl, "field 'txGirl'", TextView.class);
    txGirlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through payment_seekbar2 are bound without listeners, and this layout
    // has no third seek bar group as the group binding does.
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
    // The second section repeats the pattern of the first, starting with tx_chongzhiperson and
    // tx_sureperson, each with its own click target field.
    view = Utils.findRequiredView(source, R.id.tx_chongzhiperson, "field 'txChongzhiperson' and method 'onViewClicked'");
    target.txChongzhiperson = Utils.castView(view, R.id.tx_chongzhiperson, "field 'txChongzhiperson'", TextView.class);
    txChongzhipersonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_sureperson, "field 'txSureperson' and method 'onViewClicked'");
    target.txSureperson = Utils.castView(view, R.id.tx_sureperson, "field 'txSureperson'", TextView.class);
    txSurepersonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSxperson = Utils.findRequiredViewAsType(source, R.id.rl_sxperson, "field 'rlSxperson'", RelativeLayout.class);
    target.rlzzz = Utils.findRequiredViewAsType(source, R.id.rlzzz, "field 'rlzzz'", RelativeLayout.class);
    // The _p ids are separate views from tx_buxian, tx_boy and tx_girl, each stored and listened
    // independently, so one group's taps never arrive as the other's views.
    view = Utils.findRequiredView(source, R.id.tx_buxian_p, "field 'txBuxianP' and method 'onViewClicked'");
    target.txBuxianP = Utils.castView(view, R.id.tx_buxian_p, "field 'txBuxianP'", TextView.class);
    txBuxianPClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_boy_p, "field 'txBoyP' and method 'onViewClicked'");
    target.txBoyP = Utils.castView(view, R.id.tx_boy_p, "field 'txBoyP'", TextView.class);
    txBoyPClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_girl_p, "field 'txGirlP' and method 'onViewClicked'");
    target.txGirlP = Utils.castView(view, R.id.tx_girl_p, "field 'txGirlP'", TextView.class);
    txGirlPClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target first makes any second call throw
    // IllegalStateException.
    BubbleShaixuanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's hold on the view tree; the listeners still
    // reference target, which is why they are detached below.
    target.txChongzhiqipao = null;
    target.txSureqipao = null;
    target.rlQueding = null;
    target.llKgSxqipao = null;
    target.txCurrent = null;
    target.txBuxian = null;
    target.txBoy = null;
    target.txGirl = null;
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
    target.txChongzhiperson = null;
    target.txSureperson = null;
    target.rlSxperson = null;
    target.rlzzz = null;
    target.txBuxianP = null;
    target.txBoyP = null;
    target.txGirlP = null;

    // Clearing each listener and then its click target field leaves the views with no path back to
    // the target.
    txChongzhiqipaoClickTarget.setOnClickListener(null);
    txChongzhiqipaoClickTarget = null;
    txSureqipaoClickTarget.setOnClickListener(null);
    txSureqipaoClickTarget = null;
    txBuxianClickTarget.setOnClickListener(null);
    txBuxianClickTarget = null;
    txBoyClickTarget.setOnClickListener(null);
    txBoyClickTarget = null;
    txGirlClickTarget.setOnClickListener(null);
    txGirlClickTarget = null;
    txChongzhipersonClickTarget.setOnClickListener(null);
    txChongzhipersonClickTarget = null;
    txSurepersonClickTarget.setOnClickListener(null);
    txSurepersonClickTarget = null;
    txBuxianPClickTarget.setOnClickListener(null);
    txBuxianPClickTarget = null;
    txBoyPClickTarget.setOnClickListener(null);
    txBoyPClickTarget = null;
    txGirlPClickTarget.setOnClickListener(null);
    txGirlPClickTarget = null;
  }
}
