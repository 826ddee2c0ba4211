/*
 * Stores {activity, view, join point} in that order; when run, it ignores its own args and passes
 * the stored values to AccountSecurityActivity.onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountSecurityActivityOnClickClosure extends AroundClosure {
  public AccountSecurityActivityOnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AccountSecurityActivity.onClick_aroundBody0((AccountSecurityActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
