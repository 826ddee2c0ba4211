/*
 * Fills ChatBubbleMessagecontView's @BindView fields from a source view and clears them on unbind.
 * Each lookup fails, naming the quoted field, when the id is missing or the view has another type.
 * bdHasread uses findRequiredView because its field is a plain View. The one-argument constructor
 * searches the bubble view itself, so it only finds the children after the constructor has added
 * the inflated layout. unbind nulls all fourteen fields and may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatBubbleMessagecontView_ViewBinding implements Unbinder {
  private ChatBubbleMessagecontView target;

  public ChatBubbleMessagecontView_ViewBinding(ChatBubbleMessagecontView target) {
    // The bubble view serves as both the target and the search root.
    this(target, target);
  }

  public ChatBubbleMessagecontView_ViewBinding(ChatBubbleMessagecontView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.txMsgcoenttext = Utils.findRequiredViewAsType(source, R.id.tx_msgcoenttext, "field 'txMsgcoenttext'", TextView.class);
    target.imIconvoice = Utils.findRequiredViewAsType(source, R.id.im_iconvoice, "field 'imIconvoice'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.rlTx = Utils.findRequiredViewAsType(source, R.id.rl_tx, "field 'rlTx'", RelativeLayout.class);
    target.bdHasread = Utils.findRequiredView(source, R.id.bd_hasread, "field 'bdHasread'");
    target.llmore = Utils.findRequiredViewAsType(source, R.id.llmore, "field 'llmore'", LinearLayout.class);
    target.rlCc1 = Utils.findRequiredViewAsType(source, R.id.rl_cc1, "field 'rlCc1'", RelativeLayout.class);
    // The view with id iv_sendfail must be a RelativeLayout to match the field type.
    target.ivSendfail = Utils.findRequiredViewAsType(source, R.id.iv_sendfail, "field 'ivSendfail'", RelativeLayout.class);
    target.prbSend = Utils.findRequiredViewAsType(source, R.id.prb_send, "field 'prbSend'", ImageView.class);
    target.tee = Utils.findRequiredViewAsType(source, R.id.tee, "field 'tee'", TextView.class);
    target.txGiftinfo = Utils.findRequiredViewAsType(source, R.id.tx_giftinfo, "field 'txGiftinfo'", TextView.class);
    target.llGitf = Utils.findRequiredViewAsType(source, R.id.ll_gitf, "field 'llGitf'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatBubbleMessagecontView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.txMsgcoenttext = null;
    target.imIconvoice = null;
    target.tvVoiceTime = null;
    target.rlVoice = null;
    target.rlTx = null;
    target.bdHasread = null;
    target.llmore = null;
    target.rlCc1 = null;
    target.ivSendfail = null;
    target.prbSend = null;
    target.tee = null;
    target.txGiftinfo = null;
    target.llGitf = null;
  }
}
