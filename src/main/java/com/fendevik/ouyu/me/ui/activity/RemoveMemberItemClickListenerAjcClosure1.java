/*
 * Closure that the analytics advice runs to carry out the actual click. It unpacks listener, view
 * and join point from its state array by position and calls the listener's body method. It returns
 * null because onClick is void.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoveMemberItemClickListenerAjcClosure1 extends AroundClosure {
  public RemoveMemberItemClickListenerAjcClosure1(java.lang.Object[] args) {
    super(args);
  }

  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    RemoveMemberItemClickListener.onClick_aroundBody0((com.fendevik.ouyu.me.ui.activity.RemoveMemberItemClickListener) state[0],(android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
