/*
 * Wraps the back button's click body so the tracing aspect's advice can run it later; run casts
 * the stored listener, view and join point back and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.activity.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicActMemberActivity$1$AjcClosure1 extends AroundClosure {
  public TopicActMemberActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TopicActMemberActivity$1.onClick_aroundBody0((TopicActMemberActivity$1)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
