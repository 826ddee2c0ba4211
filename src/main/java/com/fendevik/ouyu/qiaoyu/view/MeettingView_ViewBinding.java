/*
 * Connects each view field of MeettingView to the child with the matching resource id, and later
 * disconnects them. A constructor runs every lookup at once and writes straight into the target's
 * fields, so the fields are usable as soon as construction returns. unbind nulls the same
 * thirty-two fields and drops the target, and it may run only once. Every id must exist under the
 * source view with a compatible class, or construction stops at the first failing field.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.view.RoundImageView10;
import com.fendevik.ouyu.view.YuanijaoImageview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills MeettingView's view fields by id from its own hierarchy; ButterKnife.bind(view) creates it.
 */
public class MeettingView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields again; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MeettingView target;

  /**
   * Uses the target as its own source, so every id is searched within the MeettingView's own
   * hierarchy; its children must therefore already be inflated when this runs.
   */
  public MeettingView_ViewBinding(MeettingView target) {
    this(target, target);
  }

  public MeettingView_ViewBinding(MeettingView target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws IllegalStateException, quoting the field
    // description passed here, when the id is absent or the view found is not of the given class.
    // A layout edit that drops or retypes a view therefore fails here rather than later as a null
    // field.
    target.rlccc = Utils.findRequiredViewAsType(source, R.id.rlccc, "field 'rlccc'", RelativeLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.rlJindu = Utils.findRequiredViewAsType(source, R.id.rl_jindu, "field 'rlJindu'", RelativeLayout.class);
    // vZsq is fetched without a cast, so any View under that id is accepted.
    target.vZsq = Utils.findRequiredView(source, R.id.v_zsq, "field 'vZsq'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivmohu = Utils.findRequiredViewAsType(source, R.id.ivmohu, "field 'ivmohu'", YuanijaoImageview.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.laAw = Utils.findRequiredViewAsType(source, R.id.la_aw, "field 'laAw'", LottieAnimationView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.txName = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'txName'", TextView.class);
    target.txJuli = Utils.findRequiredViewAsType(source, R.id.tx_juli, "field 'txJuli'", TextView.class);
    target.txGo0 = Utils.findRequiredViewAsType(source, R.id.tx_go0, "field 'txGo0'", TextView.class);
    target.txGo1 = Utils.findRequiredViewAsType(source, R.id.tx_go1, "field 'txGo1'", TextView.class);
    target.txGo2 = Utils.findRequiredViewAsType(source, R.id.tx_go2, "field 'txGo2'", TextView.class);
    target.txWant0 = Utils.findRequiredViewAsType(source, R.id.tx_want0, "field 'txWant0'", TextView.class);
    target.txWant1 = Utils.findRequiredViewAsType(source, R.id.tx_want1, "field 'txWant1'", TextView.class);
    target.txWant2 = Utils.findRequiredViewAsType(source, R.id.tx_want2, "field 'txWant2'", TextView.class);
    target.txLike0 = Utils.findRequiredViewAsType(source, R.id.tx_like0, "field 'txLike0'", TextView.class);
    target.txLike1 = Utils.findRequiredViewAsType(source, R.id.tx_like1, "field 'txLike1'", TextView.class);
    target.txLike2 = Utils.findRequiredViewAsType(source, R.id.tx_like2, "field 'txLike2'", TextView.class);
    target.txPipeidu = Utils.findRequiredViewAsType(source, R.id.tx_pipeidu, "field 'txPipeidu'", TextView.class);
    target.rlWbw = Utils.findRequiredViewAsType(source, R.id.rl_wbw, "field 'rlWbw'", RelativeLayout.class);
    target.rlPpdjd = Utils.findRequiredViewAsType(source, R.id.rl_ppdjd, "field 'rlPpdjd'", RelativeLayout.class);
    target.ivDt = Utils.findRequiredViewAsType(source, R.id.iv_dt, "field 'ivDt'", RoundImageView10.class);
    target.txTxh = Utils.findRequiredViewAsType(source, R.id.tx_txh, "field 'txTxh'", TextView.class);
    target.txTxy = Utils.findRequiredViewAsType(source, R.id.tx_txy, "field 'txTxy'", TextView.class);
    target.rlBaikuang = Utils.findRequiredViewAsType(source, R.id.rl_baikuang, "field 'rlBaikuang'", RelativeLayout.class);
    target.txContent = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'txContent'", TextView.class);
    target.llDongtaiinfo = Utils.findRequiredViewAsType(source, R.id.ll_dongtaiinfo, "field 'llDongtaiinfo'", LinearLayout.class);
    target.txDtcount = Utils.findRequiredViewAsType(source, R.id.tx_dtcount, "field 'txDtcount'", TextView.class);
    target.txTcq = Utils.findRequiredViewAsType(source, R.id.tx_tcq, "field 'txTcq'", TextView.class);
    target.rlCsv = Utils.findRequiredViewAsType(source, R.id.rl_csv, "field 'rlCsv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeettingView target = this.target;
    // A second unbind ends here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding gives up its target, even though the local copy is
    // still used below.
    this.target = null;

    // Nulling the fields drops the target's references to its child views, so the fields must not
    // be read after unbind.
    target.rlccc = null;
    target.nsv = null;
    target.rlJindu = null;
    target.vZsq = null;
    target.ivClose = null;
    target.ivmohu = null;
    target.ivHead = null;
    target.laAw = null;
    target.ivChat = null;
    target.txName = null;
    target.txJuli = null;
    target.txGo0 = null;
    target.txGo1 = null;
    target.txGo2 = null;
    target.txWant0 = null;
    target.txWant1 = null;
    target.txWant2 = null;
    target.txLike0 = null;
    target.txLike1 = null;
    target.txLike2 = null;
    target.txPipeidu = null;
    target.rlWbw = null;
    target.rlPpdjd = null;
    target.ivDt = null;
    target.txTxh = null;
    target.txTxy = null;
    target.rlBaikuang = null;
    target.txContent = null;
    target.llDongtaiinfo = null;
    target.txDtcount = null;
    target.txTcq = null;
    target.rlCsv = null;
  }
}
