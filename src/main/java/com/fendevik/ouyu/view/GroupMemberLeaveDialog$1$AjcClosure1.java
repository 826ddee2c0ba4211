package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, the clicked view and the join point. When the aspect proceeds, it runs the
 * listener's real click body with them and returns null.
 */
public class GroupMemberLeaveDialog$1$AjcClosure1 extends AroundClosure {
  public GroupMemberLeaveDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    GroupMemberLeaveDialog$1.onClick_aroundBody0((GroupMemberLeaveDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
