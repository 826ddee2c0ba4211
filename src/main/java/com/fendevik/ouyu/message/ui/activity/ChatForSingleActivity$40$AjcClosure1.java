/*
 * Around closure for ChatForSingleActivity$40. run casts the three captured state entries back and
 * calls onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$40$AjcClosure1 extends AroundClosure {
   public ChatForSingleActivity$40$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ChatForSingleActivity$40.onClickBody((ChatForSingleActivity$40)state[0], (View)state[1], (JoinPoint)state[2]);
      // The body has no result, so null is returned.
      return null;
   }
}
