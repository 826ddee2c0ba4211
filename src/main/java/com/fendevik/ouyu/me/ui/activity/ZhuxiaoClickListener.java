/*
 * Handles taps on the log-off warning dialog's cancel view. Each tap goes through
 * TraceAspect.onClick like the activity's own handlers, and onClick_aroundBody0 then dismisses the
 * dialog and starts AccountLogOffActivity with the activity's uacount. It reads package-private
 * state of the activity passed to its constructor.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能:跳转到账号注销界面
 */
class ZhuxiaoClickListener implements View.OnClickListener {
  /**
   * Filled by the static initializer before any onClick can pass it to Factory.makeJP.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  @Override
  public void onClick(final View p0) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, p0);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] os = {this, p0, point};
      aspect.onClick(new ZhuxiaoClickListenerOnClickClosure(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Dismissing before starting AccountLogOffActivity means the dialog is no longer showing when
   * the user returns to this screen.
   */
  static final void onClick_aroundBody0(ZhuxiaoClickListener listener, View p0, JoinPoint joinPoint) {
    listener.activity.dialogWarnZhuxiao.dismiss();
    Intent intent = new Intent(listener.activity.mContext, AccountLogOffActivity.class);
    intent.putExtra("uacount", listener.activity.uacount);
    listener.activity.startActivity(intent);
  }

  final AccountSecurityActivity activity;

  ZhuxiaoClickListener(AccountSecurityActivity activity) {
    this.activity = activity;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("AccountSecurityActivity.java", ZhuxiaoClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.AccountSecurityActivity$2", "android.view.View", "v", "", "void"), 154);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
