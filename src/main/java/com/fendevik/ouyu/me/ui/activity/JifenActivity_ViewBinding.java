/*
 * Finds the views that JifenActivity needs by id, assigns 29 of its fields, and wires 16 of those
 * views to the activity's single onViewClicked handler. The constructor does all lookups up front,
 * so a missing id or a wrong type fails at bind time. The view references that carry listeners are
 * also kept here, so unbind can detach the listeners after the activity's fields are nulled. Calls
 * must go constructor first, then unbind at most once.
 */
package com.fendevik.ouyu.me.ui.activity;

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

public class JifenActivity_ViewBinding implements Unbinder {
  private JifenActivity target;

  /**
   * These duplicates of the clickable views are owned by the binding, not the activity, so unbind
   * can still reach them once the target's fields are null.
   */
  private View txDuihuanView;
  private View txTixianView;
  private View ttsmrzView;
  private View txjfjlView;
  private View tt1tixianView;
  private View ttsmrztixianView;
  private View txjfjltixianView;
  private View txSureduihuanView;
  private View txXieyiView;
  private View txKdhjfView;
  private View llWxView;
  private View llZfbView;
  private View txSuretixianView;
  private View txXieyitxView;
  private View llYjfkjifenduihuanView;
  private View llYjfkjifentixianView;

  public JifenActivity_ViewBinding(JifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can capture it; all lookups search within source.
   */
  public JifenActivity_ViewBinding(final JifenActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view, so each one is saved to its own field
    // before the next lookup replaces it.
    View view;
    target.txJifencount = Utils.findRequiredViewAsType(source, R.id.tx_jifencount, "field 'txJifencount'", TextView.class);
    target.txDongjiejifencount = Utils.findRequiredViewAsType(source, R.id.tx_dongjiejifencount, "field 'txDongjiejifencount'", TextView.class);
    // A clickable view is fetched untyped, then cast, so the same object serves as the typed
    // activity field and as the holder of the listener; the message names both the field and
    // onViewClicked so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tx_duihuan, "field 'txDuihuan' and method 'onViewClicked'");
    target.txDuihuan = Utils.castView(view, R.id.tx_duihuan, "field 'txDuihuan'", TextView.class);
    txDuihuanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on this button triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards the clicked view itself, so onViewClicked must tell the 16
        // sources apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tixian, "field 'txTixian' and method 'onViewClicked'");
    target.txTixian = Utils.castView(view, R.id.tx_tixian, "field 'txTixian'", TextView.class);
    txTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ttsmrz, "field 'ttsmrz' and method 'onViewClicked'");
    target.ttsmrz = Utils.castView(view, R.id.ttsmrz, "field 'ttsmrz'", TextView.class);
    ttsmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txjfjl, "field 'txjfjl' and method 'onViewClicked'");
    target.txjfjl = Utils.castView(view, R.id.txjfjl, "field 'txjfjl'", TextView.class);
    txjfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are fetched typed in one step and are not kept in this class,
    // since unbind has no listener to clear on them.
    target.llJifenduihuantishi = Utils.findRequiredViewAsType(source, R.id.ll_jifenduihuantishi, "field 'llJifenduihuantishi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tt1tixian, "field 'tt1tixian' and method 'onViewClicked'");
    target.tt1tixian = Utils.castView(view, R.id.tt1tixian, "field 'tt1tixian'", TextView.class);
    tt1tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ttsmrztixian, "field 'ttsmrztixian' and method 'onViewClicked'");
    target.ttsmrztixian = Utils.castView(view, R.id.ttsmrztixian, "field 'ttsmrztixian'", TextView.class);
    ttsmrztixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txjfjltixian, "field 'txjfjltixian' and method 'onViewClicked'");
    target.txjfjltixian = Utils.castView(view, R.id.txjfjltixian, "field 'txjfjltixian'", TextView.class);
    txjfjltixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llJifentixiantishi = Utils.findRequiredViewAsType(source, R.id.ll_jifentixiantishi, "field 'llJifentixiantishi'", LinearLayout.class);
    // The exchange-list RecyclerView is only found here; its adapter and layout manager are left
    // to the activity.
    target.rcvJfdh = Utils.findRequiredViewAsType(source, R.id.rcv_jfdh, "field 'rcvJfdh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_sureduihuan, "field 'txSureduihuan' and method 'onViewClicked'");
    target.txSureduihuan = Utils.castView(view, R.id.tx_sureduihuan, "field 'txSureduihuan'", TextView.class);
    txSureduihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_xieyi, "field 'txXieyi' and method 'onViewClicked'");
    target.txXieyi = Utils.castView(view, R.id.tx_xieyi, "field 'txXieyi'", TextView.class);
    txXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llJifenduihuan = Utils.findRequiredViewAsType(source, R.id.ll_jifenduihuan, "field 'llJifenduihuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_kdhjf, "field 'txKdhjf' and method 'onViewClicked'");
    target.txKdhjf = Utils.castView(view, R.id.tx_kdhjf, "field 'txKdhjf'", TextView.class);
    txKdhjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second RecyclerView, also found without any setup.
    target.rcvJftx = Utils.findRequiredViewAsType(source, R.id.rcv_jftx, "field 'rcvJftx'", RecyclerView.class);
    target.ivCheckwx = Utils.findRequiredViewAsType(source, R.id.iv_checkwx, "field 'ivCheckwx'", ImageView.class);
    // The whole row container, not its inner ImageView, receives the click; ivCheckwx is bound
    // separately without a listener.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCheckzfb = Utils.findRequiredViewAsType(source, R.id.iv_checkzfb, "field 'ivCheckzfb'", ImageView.class);
    // Same pattern as the other row: the container is clickable and ivCheckzfb is a plain field.
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_suretixian, "field 'txSuretixian' and method 'onViewClicked'");
    target.txSuretixian = Utils.castView(view, R.id.tx_suretixian, "field 'txSuretixian'", TextView.class);
    txSuretixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_xieyitx, "field 'txXieyitx' and method 'onViewClicked'");
    target.txXieyitx = Utils.castView(view, R.id.tx_xieyitx, "field 'txXieyitx'", TextView.class);
    txXieyitxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llJifentixian = Utils.findRequiredViewAsType(source, R.id.ll_jifentixian, "field 'llJifentixian'", LinearLayout.class);
    target.tt1 = Utils.findRequiredViewAsType(source, R.id.tt1, "field 'tt1'", TextView.class);
    target.ivii = Utils.findRequiredViewAsType(source, R.id.ivii, "field 'ivii'", ImageView.class);
    target.rlSkfsnodata = Utils.findRequiredViewAsType(source, R.id.rl_skfsnodata, "field 'rlSkfsnodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yjfkjifenduihuan, "field 'llYjfkjifenduihuan' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout element with this id must be a RelativeLayout or a
    // subclass or castView fails.
    target.llYjfkjifenduihuan = Utils.castView(view, R.id.ll_yjfkjifenduihuan, "field 'llYjfkjifenduihuan'", RelativeLayout.class);
    llYjfkjifenduihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjfkjifentixian, "field 'llYjfkjifentixian' and method 'onViewClicked'");
    // Last clickable view; after this the activity has every field in place before any of its own
    // code uses them.
    target.llYjfkjifentixian = Utils.castView(view, R.id.ll_yjfkjifentixian, "field 'llYjfkjifentixian'", RelativeLayout.class);
    llYjfkjifentixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JifenActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views are no
    // longer reachable through the activity after unbind.
    target.txJifencount = null;
    target.txDongjiejifencount = null;
    target.txDuihuan = null;
    target.txTixian = null;
    target.ttsmrz = null;
    target.txjfjl = null;
    target.llJifenduihuantishi = null;
    target.tt1tixian = null;
    target.ttsmrztixian = null;
    target.txjfjltixian = null;
    target.llJifentixiantishi = null;
    target.rcvJfdh = null;
    target.txSureduihuan = null;
    target.txXieyi = null;
    target.llJifenduihuan = null;
    target.txKdhjf = null;
    target.rcvJftx = null;
    target.ivCheckwx = null;
    target.llWx = null;
    target.ivCheckzfb = null;
    target.llZfb = null;
    target.txSuretixian = null;
    target.txXieyitx = null;
    target.llJifentixian = null;
    target.tt1 = null;
    target.ivii = null;
    target.rlSkfsnodata = null;
    target.llYjfkjifenduihuan = null;
    target.llYjfkjifentixian = null;

    // Listeners are detached through this class's own references, because the activity's fields
    // were just set to null; each removal breaks the link from the view back to the captured
    // activity.
    txDuihuanView.setOnClickListener(null);
    txDuihuanView = null;
    txTixianView.setOnClickListener(null);
    txTixianView = null;
    ttsmrzView.setOnClickListener(null);
    ttsmrzView = null;
    txjfjlView.setOnClickListener(null);
    txjfjlView = null;
    tt1tixianView.setOnClickListener(null);
    tt1tixianView = null;
    ttsmrztixianView.setOnClickListener(null);
    ttsmrztixianView = null;
    txjfjltixianView.setOnClickListener(null);
    txjfjltixianView = null;
    txSureduihuanView.setOnClickListener(null);
    txSureduihuanView = null;
    txXieyiView.setOnClickListener(null);
    txXieyiView = null;
    txKdhjfView.setOnClickListener(null);
    txKdhjfView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    txSuretixianView.setOnClickListener(null);
    txSuretixianView = null;
    txXieyitxView.setOnClickListener(null);
    txXieyitxView = null;
    llYjfkjifenduihuanView.setOnClickListener(null);
    llYjfkjifenduihuanView = null;
    llYjfkjifentixianView.setOnClickListener(null);
    // After this every stored view is null; no field on either object still refers to a bound
    // view.
    llYjfkjifentixianView = null;
  }
}
