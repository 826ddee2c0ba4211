/*
 * ButterKnife view binding. The constructor looks up each @BindView field's view by id under a
 * source view and assigns it, cast to the field's type, and unbind clears those fields again.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMessageTypeBubbleTaskView_ViewBinding implements Unbinder {
  private ChatMessageTypeBubbleTaskView target;

  public ChatMessageTypeBubbleTaskView_ViewBinding(ChatMessageTypeBubbleTaskView target) {
    // Using the target as its own source means ids are searched among the view's own children,
    // which is why the layout must be added before ButterKnife.bind(this).
    this(target, target);
  }

  public ChatMessageTypeBubbleTaskView_ViewBinding(ChatMessageTypeBubbleTaskView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.txQpyuanwang = Utils.findRequiredViewAsType(source, R.id.tx_qpyuanwang, "field 'txQpyuanwang'", TextView.class);
    target.txNeedpay = Utils.findRequiredViewAsType(source, R.id.tx_needpay, "field 'txNeedpay'", TextView.class);
    target.rlPaytask = Utils.findRequiredViewAsType(source, R.id.rl_paytask, "field 'rlPaytask'", RelativeLayout.class);
    target.txReject = Utils.findRequiredViewAsType(source, R.id.tx_reject, "field 'txReject'", TextView.class);
    target.txStart = Utils.findRequiredViewAsType(source, R.id.tx_start, "field 'txStart'", TextView.class);
    target.rlTaskcaozuo = Utils.findRequiredViewAsType(source, R.id.rl_taskcaozuo, "field 'rlTaskcaozuo'", RelativeLayout.class);
    target.txLiwucontent = Utils.findRequiredViewAsType(source, R.id.tx_liwucontent, "field 'txLiwucontent'", TextView.class);
    target.txJiazhi = Utils.findRequiredViewAsType(source, R.id.tx_jiazhi, "field 'txJiazhi'", TextView.class);
    target.llGiftcontent = Utils.findRequiredViewAsType(source, R.id.ll_giftcontent, "field 'llGiftcontent'", LinearLayout.class);
    target.llCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'llCc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessageTypeBubbleTaskView target = this.target;
    // A second unbind, or one after the bindings are cleared, fails here instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the view.
    this.target = null;

    target.txQpyuanwang = null;
    target.txNeedpay = null;
    target.rlPaytask = null;
    target.txReject = null;
    target.txStart = null;
    target.rlTaskcaozuo = null;
    target.txLiwucontent = null;
    target.txJiazhi = null;
    target.llGiftcontent = null;
    target.llCc = null;
  }
}
