/*
 * Lets AspectJ around advice resume the activity's onCreate body: run unpacks the activity, Bundle
 * and JoinPoint from state, calls onCreate_aroundBody2 and returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonHomePageActivity$AjcClosure3 extends AroundClosure {
   public PersonHomePageActivity$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      PersonHomePageActivity.onCreate_aroundBody2((PersonHomePageActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
