/*
 * Fills ten view fields of the registration-info screen by id lookup under a root view, and nulls
 * every one of them on unbind. These include the avatar, the nickname input, two gender images
 * with their check marks, the birthday text and the submit text. The one-argument constructor
 * roots the lookups at the window's decor view. Unbind first clears the stored target, so it works
 * once per binding.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  private RegisterInfoActivity target;

  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the listed order, so if one throws, the fields before it stay assigned and the
   * fields after it remain unset.
   */
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.iv_boy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", ImageView.class);
    target.iv_boy_check = Utils.findRequiredViewAsType(source, R.id.iv_boy_check, "field 'iv_boy_check'", ImageView.class);
    target.iv_girl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'iv_girl'", ImageView.class);
    target.iv_girl_check = Utils.findRequiredViewAsType(source, R.id.iv_girl_check, "field 'iv_girl_check'", ImageView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rlTx = Utils.findRequiredViewAsType(source, R.id.rl_tx, "field 'rlTx'", RelativeLayout.class);
    target.txIndex = Utils.findRequiredViewAsType(source, R.id.tx_index, "field 'txIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as used up, so any later unbind
    // throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views once the layout is no longer
    // used.
    target.iv_avatar = null;
    target.et_nickname = null;
    target.iv_boy = null;
    target.iv_boy_check = null;
    target.iv_girl = null;
    target.iv_girl_check = null;
    target.tv_birthday = null;
    target.tv_submit = null;
    target.rlTx = null;
    target.txIndex = null;
  }
}
