/*
 * Connects SettingActivity's annotated fields to views in the layout, and routes rl_shiming clicks
 * to onViewClicked through ButterKnife's DebouncingOnClickListener. The constructor fills every
 * field and throws if a required id is missing. unbind nulls those fields and removes the click
 * listener, and it may be called only once.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendevik.ouyu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewRlShiming;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.rl_notice_and_privacy = Utils.findRequiredViewAsType(source, R.id.rl_notice_and_privacy, "field 'rl_notice_and_privacy'", RelativeLayout.class);
    target.rl_black_list = Utils.findRequiredViewAsType(source, R.id.rl_black_list, "field 'rl_black_list'", RelativeLayout.class);
    target.rl_bind_phone = Utils.findRequiredViewAsType(source, R.id.rl_bind_phone, "field 'rl_bind_phone'", RelativeLayout.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.rl_setting_pwd = Utils.findRequiredViewAsType(source, R.id.rl_setting_pwd, "field 'rl_setting_pwd'", RelativeLayout.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    target.rl_feed_back = Utils.findRequiredViewAsType(source, R.id.rl_feed_back, "field 'rl_feed_back'", RelativeLayout.class);
    target.rl_clear_memory = Utils.findRequiredViewAsType(source, R.id.rl_clear_memory, "field 'rl_clear_memory'", RelativeLayout.class);
    target.tv_memory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tv_memory'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    // This lookup names both the field and the method, so a missing view's error message mentions
    // both.
    View view = Utils.findRequiredView(source, R.id.rl_shiming, "field 'rlShiming' and method 'onViewClicked'");
    target.rlShiming = Utils.castView(view, R.id.rl_shiming, "field 'rlShiming'", RelativeLayout.class);
    // Kept so unbind can detach the listener after the target field is cleared.
    viewRlShiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_notice_and_privacy = null;
    target.rl_black_list = null;
    target.rl_bind_phone = null;
    target.tv_phone_num = null;
    target.rl_setting_pwd = null;
    target.rl_about = null;
    target.rl_service = null;
    target.rl_feed_back = null;
    target.rl_clear_memory = null;
    target.tv_memory = null;
    target.tv_login = null;
    target.rlShiming = null;

    viewRlShiming.setOnClickListener(null);
    viewRlShiming = null;
  }
}
