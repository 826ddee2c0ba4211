/*
 * Binds the wallet screen's views to fields on WalletActivity and sends taps on twelve of them to
 * the activity's single onViewClicked handler. unbind undoes all of this. The constructor looks up
 * every view under a root view and writes typed references into the activity's fields. For each
 * clickable view it also keeps the raw View in a private field, so that its listener can be
 * detached later. unbind may run only once per instance. It clears the activity's view fields
 * first and then removes the listeners.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private WalletActivity target;

  /**
   * Each ...ClickView field holds the exact View that was given a listener. unbind can then call
   * setOnClickListener(null) on it directly, because by that point it has already nulled the
   * activity's own fields.
   */
  private View txCzxzClickView;

  private View txCzjlClickView;

  private View llWxClickView;

  private View llZfbClickView;

  private View ivTxxyClickView;

  private View txZsduihuanClickView;

  private View txCzxyClickView;

  private View llYdwtchongzhiClickView;

  private View rlYjfkzuanshiduihuanpaopaoClickView;

  private View rlCardzuanshiClickView;

  private View rlCardpaopaoClickView;

  private View rlCardjifenClickView;

  /**
   * The window's decor view is the search root, so the activity's layout must already be set.
   * Otherwise the first required lookup fails and this constructor throws.
   */
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id missing under source, or a view of the wrong class, makes the lookup throw with
   * the quoted description naming the field. Fields assigned before the failure stay set on
   * target. source can be any ancestor of these views, not only the decor view.
   */
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and class-checked in one call, and they get no
    // listener.
    target.txZuanshicount = Utils.findRequiredViewAsType(source, R.id.tx_zuanshicount, "field 'txZuanshicount'", TextView.class);
    target.txHqzuanshi = Utils.findRequiredViewAsType(source, R.id.tx_hqzuanshi, "field 'txHqzuanshi'", TextView.class);
    // v1 and v2 stay plain View, so no class check is made on them.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.txPaopaocount = Utils.findRequiredViewAsType(source, R.id.tx_paopaocount, "field 'txPaopaocount'", TextView.class);
    target.txHqpaopao = Utils.findRequiredViewAsType(source, R.id.tx_hqpaopao, "field 'txHqpaopao'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.txJifencount = Utils.findRequiredViewAsType(source, R.id.tx_jifencount, "field 'txJifencount'", TextView.class);
    target.txChakanjifen = Utils.findRequiredViewAsType(source, R.id.tx_chakanjifen, "field 'txChakanjifen'", TextView.class);
    // For clickable views the raw View is fetched first and cast afterwards, because the uncast
    // reference is the one stored for unbinding. The description names both the field and the
    // method, so an error for a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tx_czxz, "field 'txCzxz' and method 'onViewClicked'");
    target.txCzxz = Utils.castView(view, R.id.tx_czxz, "field 'txCzxz'", TextView.class);
    txCzxzClickView = view;
    // DebouncingOnClickListener drops a tap that arrives before it re-enables itself on the main
    // thread, so a fast double tap produces one onViewClicked call. The tapped view is passed on,
    // and the activity must tell the twelve sources apart using it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_czjl, "field 'txCzjl' and method 'onViewClicked'");
    target.txCzjl = Utils.castView(view, R.id.tx_czjl, "field 'txCzjl'", TextView.class);
    txCzjlClickView = view;
    // Each anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvZuanshi = Utils.findRequiredViewAsType(source, R.id.rcv_zuanshi, "field 'rcvZuanshi'", RecyclerView.class);
    // The two check images get no listener; only their containers llWx and llZfb below react to
    // taps.
    target.ivCheckwx = Utils.findRequiredViewAsType(source, R.id.iv_checkwx, "field 'ivCheckwx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheckzfb = Utils.findRequiredViewAsType(source, R.id.iv_checkzfb, "field 'ivCheckzfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView rather than a container, but it uses the same handler as the other eleven.
    view = Utils.findRequiredView(source, R.id.iv_txxy, "field 'ivTxxy' and method 'onViewClicked'");
    target.ivTxxy = Utils.castView(view, R.id.iv_txxy, "field 'ivTxxy'", ImageView.class);
    ivTxxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsvZuanshixg = Utils.findRequiredViewAsType(source, R.id.nsv_zuanshixg, "field 'nsvZuanshixg'", NestedScrollView.class);
    target.pbBa1r = Utils.findRequiredViewAsType(source, R.id.pb_ba1r, "field 'pbBa1r'", ProgressBar.class);
    target.ivGiftzsq = Utils.findRequiredViewAsType(source, R.id.iv_giftzsq, "field 'ivGiftzsq'", ImageView.class);
    target.rcvQipaorenwu = Utils.findRequiredViewAsType(source, R.id.rcv_qipaorenwu, "field 'rcvQipaorenwu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_zsduihuan, "field 'txZsduihuan' and method 'onViewClicked'");
    target.txZsduihuan = Utils.castView(view, R.id.tx_zsduihuan, "field 'txZsduihuan'", TextView.class);
    txZsduihuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txZsyue = Utils.findRequiredViewAsType(source, R.id.tx_zsyue, "field 'txZsyue'", TextView.class);
    target.txYiyfb = Utils.findRequiredViewAsType(source, R.id.tx_yiyfb, "field 'txYiyfb'", TextView.class);
    target.txHdtime = Utils.findRequiredViewAsType(source, R.id.tx_hdtime, "field 'txHdtime'", TextView.class);
    target.nsvPaopaoxg = Utils.findRequiredViewAsType(source, R.id.nsv_paopaoxg, "field 'nsvPaopaoxg'", NestedScrollView.class);
    target.rlBx1 = Utils.findRequiredViewAsType(source, R.id.rl_bx1, "field 'rlBx1'", RelativeLayout.class);
    target.rlBx2 = Utils.findRequiredViewAsType(source, R.id.rl_bx2, "field 'rlBx2'", RelativeLayout.class);
    target.rlBx3 = Utils.findRequiredViewAsType(source, R.id.rl_bx3, "field 'rlBx3'", RelativeLayout.class);
    target.llHdtime = Utils.findRequiredViewAsType(source, R.id.ll_hdtime, "field 'llHdtime'", LinearLayout.class);
    target.rrleft = Utils.findRequiredViewAsType(source, R.id.rrleft, "field 'rrleft'", RelativeLayout.class);
    target.rrright = Utils.findRequiredViewAsType(source, R.id.rrright, "field 'rrright'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_czxy, "field 'txCzxy' and method 'onViewClicked'");
    target.txCzxy = Utils.castView(view, R.id.tx_czxy, "field 'txCzxy'", TextView.class);
    txCzxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ydwtchongzhi, "field 'llYdwtchongzhi' and method 'onViewClicked'");
    // The field is cast to RelativeLayout; if the layout used a different class here, castView
    // would throw.
    target.llYdwtchongzhi = Utils.castView(view, R.id.ll_ydwtchongzhi, "field 'llYdwtchongzhi'", RelativeLayout.class);
    llYdwtchongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjfkzuanshiduihuanpaopao, "field 'rlYjfkzuanshiduihuanpaopao' and method 'onViewClicked'");
    target.rlYjfkzuanshiduihuanpaopao = Utils.castView(view, R.id.rl_yjfkzuanshiduihuanpaopao, "field 'rlYjfkzuanshiduihuanpaopao'", RelativeLayout.class);
    rlYjfkzuanshiduihuanpaopaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardzuanshi, "field 'rlCardzuanshi' and method 'onViewClicked'");
    target.rlCardzuanshi = Utils.castView(view, R.id.rl_cardzuanshi, "field 'rlCardzuanshi'", RelativeLayout.class);
    rlCardzuanshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardpaopao, "field 'rlCardpaopao' and method 'onViewClicked'");
    target.rlCardpaopao = Utils.castView(view, R.id.rl_cardpaopao, "field 'rlCardpaopao'", RelativeLayout.class);
    rlCardpaopaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twelve click bindings. A new clickable view needs its own ClickView field, a
    // block like this, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.rl_cardjifen, "field 'rlCardjifen' and method 'onViewClicked'");
    target.rlCardjifen = Utils.castView(view, R.id.rl_cardjifen, "field 'rlCardjifen'", RelativeLayout.class);
    rlCardjifenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before doing anything else. Next it nulls all 37
   * view fields on the activity, then removes the 12 listeners.
   */
  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // Because the field was nulled on the first call, a repeat call fails here and touches
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these fields gets null. The views are no
    // longer reachable through the activity.
    target.txZuanshicount = null;
    target.txHqzuanshi = null;
    target.v1 = null;
    target.txPaopaocount = null;
    target.txHqpaopao = null;
    target.v2 = null;
    target.txJifencount = null;
    target.txChakanjifen = null;
    target.txCzxz = null;
    target.txCzjl = null;
    target.rcvZuanshi = null;
    target.ivCheckwx = null;
    target.llWx = null;
    target.ivCheckzfb = null;
    target.llZfb = null;
    target.ivTxxy = null;
    target.nsvZuanshixg = null;
    target.pbBa1r = null;
    target.ivGiftzsq = null;
    target.rcvQipaorenwu = null;
    target.txZsduihuan = null;
    target.txZsyue = null;
    target.txYiyfb = null;
    target.txHdtime = null;
    target.nsvPaopaoxg = null;
    target.rlBx1 = null;
    target.rlBx2 = null;
    target.rlBx3 = null;
    target.llHdtime = null;
    target.rrleft = null;
    target.rrright = null;
    target.txCzxy = null;
    target.llYdwtchongzhi = null;
    target.rlYjfkzuanshiduihuanpaopao = null;
    target.rlCardzuanshi = null;
    target.rlCardpaopao = null;
    target.rlCardjifen = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target, and the stored reference is then dropped. Every ClickView field is
    // dereferenced without a null check, so these calls expect the constructor to have finished.
    txCzxzClickView.setOnClickListener(null);
    txCzxzClickView = null;
    txCzjlClickView.setOnClickListener(null);
    txCzjlClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    llZfbClickView.setOnClickListener(null);
    llZfbClickView = null;
    ivTxxyClickView.setOnClickListener(null);
    ivTxxyClickView = null;
    txZsduihuanClickView.setOnClickListener(null);
    txZsduihuanClickView = null;
    txCzxyClickView.setOnClickListener(null);
    txCzxyClickView = null;
    llYdwtchongzhiClickView.setOnClickListener(null);
    llYdwtchongzhiClickView = null;
    rlYjfkzuanshiduihuanpaopaoClickView.setOnClickListener(null);
    rlYjfkzuanshiduihuanpaopaoClickView = null;
    rlCardzuanshiClickView.setOnClickListener(null);
    rlCardzuanshiClickView = null;
    rlCardpaopaoClickView.setOnClickListener(null);
    rlCardpaopaoClickView = null;
    rlCardjifenClickView.setOnClickListener(null);
    rlCardjifenClickView = null;
  }
}
