/*
 * Connects the view's annotated fields to the widgets in its inflated layout, and disconnects them
 * again. The constructors look up each id under a source view and assign the widget to the
 * matching field. unbind nulls every field so the view drops its widget references, and it can run
 * only once per binding.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeBubbleApllyMyTaskView_ViewBinding implements Unbinder {
  private ChatMessageTypeBubbleApllyMyTaskView target;

  public ChatMessageTypeBubbleApllyMyTaskView_ViewBinding(
      ChatMessageTypeBubbleApllyMyTaskView target) {
    // Uses the view itself as the lookup root, which is why the layout must already be added as a
    // child before binding.
    this(target, target);
  }

  public ChatMessageTypeBubbleApllyMyTaskView_ViewBinding(ChatMessageTypeBubbleApllyMyTaskView target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the widget has a
    // different type, so the layout must contain all eleven ids.
    target.txQpyuanwang = Utils.findRequiredViewAsType(source, R.id.tx_qpyuanwang, "field 'txQpyuanwang'", TextView.class);
    target.txNeedpay = Utils.findRequiredViewAsType(source, R.id.tx_needpay, "field 'txNeedpay'", TextView.class);
    target.rlPaytask = Utils.findRequiredViewAsType(source, R.id.rl_paytask, "field 'rlPaytask'", RelativeLayout.class);
    target.txReject = Utils.findRequiredViewAsType(source, R.id.tx_reject, "field 'txReject'", TextView.class);
    target.txStart = Utils.findRequiredViewAsType(source, R.id.tx_start, "field 'txStart'", TextView.class);
    target.rlTaskcaozuo = Utils.findRequiredViewAsType(source, R.id.rl_taskcaozuo, "field 'rlTaskcaozuo'", RelativeLayout.class);
    target.txStatusname = Utils.findRequiredViewAsType(source, R.id.tx_statusname, "field 'txStatusname'", TextView.class);
    target.ivShimingyes = Utils.findRequiredViewAsType(source, R.id.iv_shimingyes, "field 'ivShimingyes'", ImageView.class);
    target.ivShimingno = Utils.findRequiredViewAsType(source, R.id.iv_shimingno, "field 'ivShimingno'", ImageView.class);
    target.txSmzt = Utils.findRequiredViewAsType(source, R.id.tx_smzt, "field 'txSmzt'", TextView.class);
    target.llShimingzt = Utils.findRequiredViewAsType(source, R.id.ll_shimingzt, "field 'llShimingzt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessageTypeBubbleApllyMyTaskView target = this.target;
    // A second unbind call is rejected, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txQpyuanwang = null;
    target.txNeedpay = null;
    target.rlPaytask = null;
    target.txReject = null;
    target.txStart = null;
    target.rlTaskcaozuo = null;
    target.txStatusname = null;
    target.ivShimingyes = null;
    target.ivShimingno = null;
    target.txSmzt = null;
    target.llShimingzt = null;
  }
}
