/*
 * Fills the child-view fields of a ChatMessagecontView from a source view with the Butterknife
 * runtime helpers, and clears them again in unbind. Each lookup uses the field's id. A missing
 * view, or one of the wrong type, makes Butterknife throw with the quoted field name in its
 * message. unbind may be called only once per binding.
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

public class ChatMessagecontView_ViewBinding implements Unbinder {
  private ChatMessagecontView target;

  /**
   * With no separate source, lookups search the target itself, so its inflated layout must already
   * be attached, as the ChatMessagecontView constructor does before returning.
   */
  public ChatMessagecontView_ViewBinding(ChatMessagecontView target) {
    this(target, target);
  }

  public ChatMessagecontView_ViewBinding(ChatMessagecontView target, View source) {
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
    target.ivSendfail = Utils.findRequiredViewAsType(source, R.id.iv_sendfail, "field 'ivSendfail'", RelativeLayout.class);
    target.prbSend = Utils.findRequiredViewAsType(source, R.id.prb_send, "field 'prbSend'", ImageView.class);
    target.prbSendMore = Utils.findRequiredViewAsType(source, R.id.prb_send_more, "field 'prbSendMore'", ImageView.class);
    target.ivSendfailSendmore = Utils.findRequiredViewAsType(source, R.id.iv_sendfail_sendmore, "field 'ivSendfailSendmore'", RelativeLayout.class);
    target.tee = Utils.findRequiredViewAsType(source, R.id.tee, "field 'tee'", TextView.class);
    target.llbubbletask = Utils.findRequiredViewAsType(source, R.id.llbubbletask, "field 'llbubbletask'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMessagecontView target = this.target;
    // A second call finds target already null and throws, because the reference is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the row's getters return null for the cleared views.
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
    target.prbSendMore = null;
    target.ivSendfailSendmore = null;
    target.tee = null;
    target.llbubbletask = null;
  }
}
