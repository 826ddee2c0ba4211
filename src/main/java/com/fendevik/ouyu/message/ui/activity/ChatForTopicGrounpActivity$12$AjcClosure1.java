/*
 * Holds one click on ChatForTopicGrounpActivity$12 so that the tracing aspect can run its body
 * through this closure.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$12$AjcClosure1 extends AroundClosure {
   public ChatForTopicGrounpActivity$12$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The state array comes from the constructor and holds the listener, the clicked view and
      // the join point.
      Object[] state = this.state;
      ChatForTopicGrounpActivity$12.onClick_aroundBody0((ChatForTopicGrounpActivity$12)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
