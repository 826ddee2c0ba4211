/*
 * Stores {activity, bundle, join point}; when run, it ignores its args and calls
 * onCreate_aroundBody2, which performs super.onCreate and the view binding.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountSecurityActivityOnCreateClosure extends AroundClosure {
  public AccountSecurityActivityOnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AccountSecurityActivity.onCreate_aroundBody2((AccountSecurityActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
