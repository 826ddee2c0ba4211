/*
 * Lets the tracing aspect resume page creation: run ignores its argument and calls the real
 * creation body with the activity, saved bundle and join point held in state.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HongNiangGroupActivity$AjcClosure3 extends AroundClosure {
   public HongNiangGroupActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HongNiangGroupActivity.onCreate_aroundBody2((HongNiangGroupActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
