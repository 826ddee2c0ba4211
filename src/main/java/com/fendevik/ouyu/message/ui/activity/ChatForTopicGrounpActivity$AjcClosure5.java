/*
 * Carries the activity, the saved-state Bundle and the join point for onCreate, and forwards them
 * to onCreate_aroundBody4 when the surrounding advice proceeds.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$AjcClosure5 extends AroundClosure {
   public ChatForTopicGrounpActivity$AjcClosure5(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] may hold a null Bundle on a first launch; the cast passes null through unchanged.
      ChatForTopicGrounpActivity.onCreate_aroundBody4((ChatForTopicGrounpActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
