/*
 * Binds the evidence screen's header, empty-state and list views onto the activity. Both header
 * buttons are wired to onViewClicked through debounced listeners. The one-argument constructor
 * uses the window's decor view as root. unbind clears the fields and listeners and can run only
 * once per binding.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhengjuListActvity_ViewBinding implements Unbinder {
  private ZhengjuListActvity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llBackView;

  private View llMoreView;

  @UiThread
  public ZhengjuListActvity_ViewBinding(ZhengjuListActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhengjuListActvity_ViewBinding(final ZhengjuListActvity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the listener, so the cast and the click wiring
    // share the same view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap finishes once or opens one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txNodata = Utils.findRequiredViewAsType(source, R.id.tx_nodata, "field 'txNodata'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhengjuListActvity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llMore = null;
    target.txNodata = null;
    target.rlNodata = null;
    target.rcv = null;
    target.srv = null;

    // Removing the listeners drops the reference to the activity that they hold through the
    // captured target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
