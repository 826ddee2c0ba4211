/*
 * Finds the activity's views under a given root and stores them in its @BindView fields, failing
 * on a missing id or a wrong type. The two tab texts and the recharge button also get
 * DebouncingOnClickListener instances that call onViewClicked. Each of those three views is kept
 * here so unbind can detach its listener. unbind clears every field and listener and may run only
 * once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuanshiHistoryActvity_ViewBinding implements Unbinder {
  private ZuanshiHistoryActvity target;

  private View txCzjlView;
  private View txUserhistoryView;
  private View txCzView;

  public ZuanshiHistoryActvity_ViewBinding(ZuanshiHistoryActvity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZuanshiHistoryActvity_ViewBinding(final ZuanshiHistoryActvity target, View source) {
    this.target = target;

    target.txZuanshicount = Utils.findRequiredViewAsType(source, R.id.tx_zuanshicount, "field 'txZuanshicount'", TextView.class);
    View view;
    // Views that also carry a click handler are fetched as plain Views and then cast, so the
    // listener is attached to the same view object that is stored.
    view = Utils.findRequiredView(source, R.id.tx_czjl, "field 'txCzjl' and method 'onViewClicked'");
    target.txCzjl = Utils.castView(view, R.id.tx_czjl, "field 'txCzjl'", TextView.class);
    txCzjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_userhistory, "field 'txUserhistory' and method 'onViewClicked'");
    target.txUserhistory = Utils.castView(view, R.id.tx_userhistory, "field 'txUserhistory'", TextView.class);
    txUserhistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txNodata = Utils.findRequiredViewAsType(source, R.id.tx_nodata, "field 'txNodata'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_cz, "field 'txCz' and method 'onViewClicked'");
    target.txCz = Utils.castView(view, R.id.tx_cz, "field 'txCz'", TextView.class);
    txCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYjfkjifenlishi = Utils.findRequiredViewAsType(source, R.id.ll_yjfkjifenlishi, "field 'llYjfkjifenlishi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZuanshiHistoryActvity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txZuanshicount = null;
    target.txCzjl = null;
    target.txUserhistory = null;
    target.txNodata = null;
    target.rlNodata = null;
    target.rcv = null;
    target.srv = null;
    target.txCz = null;
    target.llYjfkjifenlishi = null;

    // Detaching the listeners stops these views from calling onViewClicked on the released
    // activity.
    txCzjlView.setOnClickListener(null);
    txCzjlView = null;
    txUserhistoryView.setOnClickListener(null);
    txUserhistoryView = null;
    txCzView.setOnClickListener(null);
    txCzView = null;
  }
}
