/*
 * ButterKnife-style binding for ChatMoreDialog. The constructor looks up each of the eight entry
 * views by id in a source view, checks its type and stores it in the dialog's package-visible
 * field. unbind clears those fields again. The one-argument constructor uses the dialog itself as
 * the source view.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class ChatMoreDialog_ViewBinding implements Unbinder {
  private ChatMoreDialog target;

  public ChatMoreDialog_ViewBinding(ChatMoreDialog target) {
    this(target, target);
  }

  public ChatMoreDialog_ViewBinding(ChatMoreDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlFllow = Utils.findRequiredViewAsType(source, R.id.rl_fllow, "field 'rlFllow'", RelativeLayout.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    target.rlJubao = Utils.findRequiredViewAsType(source, R.id.rl_jubao, "field 'rlJubao'", RelativeLayout.class);
    target.rlAddblack = Utils.findRequiredViewAsType(source, R.id.rl_addblack, "field 'rlAddblack'", RelativeLayout.class);
    target.rlCancle = Utils.findRequiredViewAsType(source, R.id.rl_cancle, "field 'rlCancle'", RelativeLayout.class);
    target.txGzzt = Utils.findRequiredViewAsType(source, R.id.tx_gzzt, "field 'txGzzt'", TextView.class);
    target.rlSeemore = Utils.findRequiredViewAsType(source, R.id.rl_seemore, "field 'rlSeemore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatMoreDialog target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to every view bound in the constructor.
    target.rlDelete = null;
    target.rlFllow = null;
    target.rlChat = null;
    target.rlJubao = null;
    target.rlAddblack = null;
    target.rlCancle = null;
    target.txGzzt = null;
    target.rlSeemore = null;
  }
}
