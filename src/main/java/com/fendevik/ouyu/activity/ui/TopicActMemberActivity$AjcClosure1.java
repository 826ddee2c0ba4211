/*
 * Holds the screen's onCreate arguments so the tracing aspect's pageOpen advice can run the real
 * body, onCreate_aroundBody0, with the activity, bundle and join point.
 */
package com.fendevik.ouyu.activity.ui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicActMemberActivity$AjcClosure1 extends AroundClosure {
  public TopicActMemberActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TopicActMemberActivity.onCreate_aroundBody0((TopicActMemberActivity)state[0],(Bundle)state[1],(JoinPoint)state[2]);
    return null;
  }
}
