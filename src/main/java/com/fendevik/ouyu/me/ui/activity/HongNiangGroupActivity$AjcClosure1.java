/*
 * Lets the tracing aspect resume a captured click: run ignores its argument and calls the real
 * click body with the activity, view and join point held in state.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HongNiangGroupActivity$AjcClosure1 extends AroundClosure {
   public HongNiangGroupActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HongNiangGroupActivity.onClick_aroundBody0((HongNiangGroupActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
