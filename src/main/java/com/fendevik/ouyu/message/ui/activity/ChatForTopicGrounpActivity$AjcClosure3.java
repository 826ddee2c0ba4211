/*
 * Carries the activity and join point for onDestroy; there are only two slots because onDestroy
 * takes no arguments. run() forwards them to onDestroy_aroundBody2.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$AjcClosure3 extends AroundClosure {
   public ChatForTopicGrounpActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatForTopicGrounpActivity.onDestroy_aroundBody2((ChatForTopicGrounpActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
