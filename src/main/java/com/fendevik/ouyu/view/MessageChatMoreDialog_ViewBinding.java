/*
 * Binds the popup's five views from a root view and clears them on unbind, in the pattern Butter
 * Knife bindings use.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class MessageChatMoreDialog_ViewBinding implements Unbinder {
  private MessageChatMoreDialog target;

  public MessageChatMoreDialog_ViewBinding(MessageChatMoreDialog target) {
    // Uses the dialog itself as the root view.
    this(target, target);
  }

  public MessageChatMoreDialog_ViewBinding(MessageChatMoreDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the quoted field in the message; text views
    // are also checked as TextView.
    target.txFuzhi = Utils.findRequiredViewAsType(source, R.id.tx_fuzhi, "field 'txFuzhi'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.txChehui = Utils.findRequiredViewAsType(source, R.id.tx_chehui, "field 'txChehui'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.txShanchu = Utils.findRequiredViewAsType(source, R.id.tx_shanchu, "field 'txShanchu'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageChatMoreDialog target = this.target;
    // A second unbind throws because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txFuzhi = null;
    target.v1 = null;
    target.txChehui = null;
    target.v2 = null;
    target.txShanchu = null;
  }
}
