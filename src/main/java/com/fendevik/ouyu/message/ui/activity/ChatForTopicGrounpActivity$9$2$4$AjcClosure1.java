/*
 * Carries the arguments captured by ChatForTopicGrounpActivity$9$2$4.onClick, and when the
 * tracking aspect proceeds, passes them to onClick_aroundBody0 so that the real click body runs.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$9$2$4$AjcClosure1 extends AroundClosure {
   public ChatForTopicGrounpActivity$9$2$4$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must follow the order of the array built in onClick (listener, view, join
      // point); any other order fails here with ClassCastException.
      ChatForTopicGrounpActivity$9$2$4.onClick_aroundBody0((ChatForTopicGrounpActivity$9$2$4)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
