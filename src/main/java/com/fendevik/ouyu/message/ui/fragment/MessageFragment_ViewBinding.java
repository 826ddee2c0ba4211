/*
 * Looks up the views of a MessageFragment inside its root view, stores them in the fragment's
 * fields, and sends clicks on three of them to the fragment's onViewClicked. The constructor does
 * all the binding at once and needs a view tree that holds every listed id. unbind later clears
 * the fields and the three click listeners, and may run only once per binding object. The three
 * clickable views are also kept in this object's own fields because unbind nulls the fragment's
 * references before it removes the listeners.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept apart from target.llLeft so unbind can still reach this view to remove its listener after
   * the fragment's field has been set to null.
   */
  private View llLeftClickable;

  private View llRightClickable;

  private View rlMysendClickable;

  /**
   * Each lookup throws an exception, using the quoted description in its message, if the id is
   * missing from source. Binding stops at the first missing view, so the fields after it stay
   * unset.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.iv_group = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'iv_group'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_friends = Utils.findRequiredViewAsType(source, R.id.iv_friends, "field 'iv_friends'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vRed = Utils.findRequiredView(source, R.id.v_red, "field 'vRed'");
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlNonet = Utils.findRequiredViewAsType(source, R.id.rl_nonet, "field 'rlNonet'", RelativeLayout.class);
    target.txMsgSingle = Utils.findRequiredViewAsType(source, R.id.tx_msg_single, "field 'txMsgSingle'", TextView.class);
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    // The view is looked up once and used twice, once cast into the field and once given the click
    // listener. The description names both, so an error for a missing view points at the field and
    // at the method.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickable = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving too soon
    // after another. target is final so the anonymous listener can use it. Each listener passes on
    // the clicked view, so onViewClicked gets the view and can tell the three apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txMsgGrounp = Utils.findRequiredViewAsType(source, R.id.tx_msg_grounp, "field 'txMsgGrounp'", TextView.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txMycreate = Utils.findRequiredViewAsType(source, R.id.tx_mycreate, "field 'txMycreate'", TextView.class);
    target.recyclerViewgrounp = Utils.findRequiredViewAsType(source, R.id.recyclerViewgrounp, "field 'recyclerViewgrounp'", RecyclerView.class);
    target.ivSfxzmyql = Utils.findRequiredViewAsType(source, R.id.iv_sfxzmyql, "field 'ivSfxzmyql'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mysend, "field 'rlMysend' and method 'onViewClicked'");
    target.rlMysend = Utils.castView(view, R.id.rl_mysend, "field 'rlMysend'", RelativeLayout.class);
    rlMysendClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads this.target and then nulls it before anything else. A second call therefore finds null
   * and throws, and the fragment keeps no references to views once its view is gone.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_group = null;
    target.iv_search = null;
    target.iv_friends = null;
    target.refresh = null;
    target.recyclerView = null;
    target.vRed = null;
    target.rlNodata = null;
    target.rlNonet = null;
    target.txMsgSingle = null;
    target.vLeft = null;
    target.llLeft = null;
    target.txMsgGrounp = null;
    target.vRight = null;
    target.llRight = null;
    target.txMycreate = null;
    target.recyclerViewgrounp = null;
    target.ivSfxzmyql = null;
    target.rlMysend = null;

    // Removing the listeners drops the anonymous objects that capture target, so these views no
    // longer hold a reference to the fragment.
    llLeftClickable.setOnClickListener(null);
    llLeftClickable = null;
    llRightClickable.setOnClickListener(null);
    llRightClickable = null;
    rlMysendClickable.setOnClickListener(null);
    rlMysendClickable = null;
  }
}
