/*
 * An AspectJ around-closure that, when the advice wrapping a click proceeds, runs the original
 * click body of ChatForPkGrounpActivity$10.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$10$AjcClosure1 extends AroundClosure {
   public ChatForPkGrounpActivity$10$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The listener, view and join point are read from the state array in the order onClick
      // packed them: indices 0, 1 and 2. The args parameter is ignored.
      ChatForPkGrounpActivity$10.onClick_aroundBody0((ChatForPkGrounpActivity$10)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
