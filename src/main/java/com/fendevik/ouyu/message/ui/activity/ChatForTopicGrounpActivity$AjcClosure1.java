/*
 * Carries the activity, view and join point captured by the activity's own onClick, and when the
 * tracking aspect proceeds, replays them into onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$AjcClosure1 extends AroundClosure {
   public ChatForTopicGrounpActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slot order must match the array built where this closure is created.
      ChatForTopicGrounpActivity.onClick_aroundBody0((ChatForTopicGrounpActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
