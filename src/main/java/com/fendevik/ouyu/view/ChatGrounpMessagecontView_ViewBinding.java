/*
 * Assigns the sixteen child views of ChatGrounpMessagecontView to its fields by id, and unbind
 * sets them back to null. Lookups go through ButterKnife's Utils, which throws
 * IllegalStateException when a required id is absent or has the wrong type, so a binding either
 * fills every field or fails. unbind works once; a second call throws because the target reference
 * is cleared first.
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

public class ChatGrounpMessagecontView_ViewBinding implements Unbinder {
  private ChatGrounpMessagecontView target;

  public ChatGrounpMessagecontView_ViewBinding(ChatGrounpMessagecontView target) {
    // Uses the target itself as the lookup root; the inflated row is a child of the target, so id
    // searches reach it.
    this(target, target);
  }

  public ChatGrounpMessagecontView_ViewBinding(ChatGrounpMessagecontView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.txMsgcoenttext = Utils.findRequiredViewAsType(source, R.id.tx_msgcoenttext, "field 'txMsgcoenttext'", TextView.class);
    target.imIconvoice = Utils.findRequiredViewAsType(source, R.id.im_iconvoice, "field 'imIconvoice'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    target.rlTx = Utils.findRequiredViewAsType(source, R.id.rl_tx, "field 'rlTx'", RelativeLayout.class);
    // Plain findRequiredView, since bdHasread is declared as View and needs no cast.
    target.bdHasread = Utils.findRequiredView(source, R.id.bd_hasread, "field 'bdHasread'");
    target.llmore = Utils.findRequiredViewAsType(source, R.id.llmore, "field 'llmore'", LinearLayout.class);
    target.rlCc1 = Utils.findRequiredViewAsType(source, R.id.rl_cc1, "field 'rlCc1'", RelativeLayout.class);
    target.ivSendfail = Utils.findRequiredViewAsType(source, R.id.iv_sendfail, "field 'ivSendfail'", RelativeLayout.class);
    target.prbSend = Utils.findRequiredViewAsType(source, R.id.prb_send, "field 'prbSend'", ImageView.class);
    target.prbSendMore = Utils.findRequiredViewAsType(source, R.id.prb_send_more, "field 'prbSendMore'", ImageView.class);
    target.ivSendfailSendmore = Utils.findRequiredViewAsType(source, R.id.iv_sendfail_sendmore, "field 'ivSendfailSendmore'", RelativeLayout.class);
    target.tee = Utils.findRequiredViewAsType(source, R.id.tee, "field 'tee'", TextView.class);
    target.llbubbletask = Utils.findRequiredViewAsType(source, R.id.llbubbletask, "field 'llbubbletask'", LinearLayout.class);
    target.txNick = Utils.findRequiredViewAsType(source, R.id.tx_nick, "field 'txNick'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGrounpMessagecontView target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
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
    target.prbSendMore = null;
    target.ivSendfailSendmore = null;
    target.tee = null;
    target.llbubbletask = null;
    target.txNick = null;
  }
}
