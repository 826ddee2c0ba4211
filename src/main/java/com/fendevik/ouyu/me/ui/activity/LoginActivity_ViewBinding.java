/*
 * Binds the LoginActivity view fields to views found by id in its layout and clears them again on
 * unbind. A missing view, or one of another type, makes findRequiredViewAsType throw an error
 * naming the field. unbind may be called only once: it drops the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the activity's window decor view as the search root, so setContentView must have run
   * before this constructor.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once when the id is absent or the view is not of the expected class; the
   * quoted field description appears in that error.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.tv_area_code = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.ll_wechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    target.ll_qq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'll_qq'", LinearLayout.class);
    target.ll_weibo = Utils.findRequiredViewAsType(source, R.id.ll_weibo, "field 'll_weibo'", LinearLayout.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    target.llshow1 = Utils.findRequiredViewAsType(source, R.id.llshow1, "field 'llshow1'", LinearLayout.class);
    target.llshow2 = Utils.findRequiredViewAsType(source, R.id.llshow2, "field 'llshow2'", LinearLayout.class);
    target.ivGouxuan = Utils.findRequiredViewAsType(source, R.id.iv_gouxuan, "field 'ivGouxuan'", ImageView.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Each bound field is set to null after the target reference is cleared, so the activity no
    // longer holds these views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_code = null;
    target.et_phone = null;
    target.tv_next = null;
    target.tv_register = null;
    target.ll_wechat = null;
    target.ll_qq = null;
    target.ll_weibo = null;
    target.tv_agreement = null;
    target.rlClose = null;
    target.llshow1 = null;
    target.llshow2 = null;
    target.ivGouxuan = null;
    target.llAgreement = null;
  }
}
