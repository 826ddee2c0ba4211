/*
 * Holds a click's listener, view and join point in its state array. When the aspect proceeds, it
 * calls the listener's onClick_aroundBody0 with those three in that order and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$9$2$2$AjcClosure1 extends AroundClosure {
   public ChatForTopicGrounpActivity$9$2$2$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatForTopicGrounpActivity$9$2$2.onClick_aroundBody0((ChatForTopicGrounpActivity$9$2$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
