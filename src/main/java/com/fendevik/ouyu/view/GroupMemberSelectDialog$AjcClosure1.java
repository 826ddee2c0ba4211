package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the dialog, the clicked view and the join point, so the analytics aspect can proceed
 * into the dialog's real click handling. run calls it and returns null.
 */
public class GroupMemberSelectDialog$AjcClosure1 extends AroundClosure {
  public GroupMemberSelectDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    GroupMemberSelectDialog.onClick_aroundBody0((GroupMemberSelectDialog)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
