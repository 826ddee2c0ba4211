/*
 * Connects LoginByPWDActivity's fields to views in its layout and routes taps on the three social
 * rows (ll_wechat, ll_qq, ll_weibo) to the activity's onViewClicked. Every lookup is required, so
 * the constructor must run after the activity's content view is set. unbind must be called only
 * once; after it the activity's fields are null and the rows no longer react.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class LoginByPWDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind is detected.
   */
  private LoginByPWDActivity target;

  /**
   * The binding keeps its own copies of the clickable rows because unbind nulls the activity's
   * fields first and still needs these to detach the listeners.
   */
  private View viewLlWechat;
  private View viewLlQq;
  private View viewLlWeibo;

  public LoginByPWDActivity_ViewBinding(LoginByPWDActivity target) {
    // With no explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByPWDActivity_ViewBinding(final LoginByPWDActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is of
    // another type. The quoted text only names the field in that message.
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    // The view is fetched untyped first so the same view can be cast into the field, saved for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    viewLlWechat = view;
    // The listener forwards the tapped view itself, so onViewClicked has to tell the three rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onViewClicked'");
    target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    viewLlWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPWDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_num = null;
    target.et_pwd = null;
    target.tv_login = null;
    target.tv_code_login = null;
    target.tvRegister = null;
    target.rlBack = null;
    target.iv_clear = null;
    target.llWechat = null;
    target.llQq = null;
    target.llWeibo = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlWeibo.setOnClickListener(null);
    viewLlWeibo = null;
  }
}
