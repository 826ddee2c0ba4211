/*
 * Closure that keeps a PostNewsActivity, its saved-state Bundle and the join point, in that order,
 * and, when run, passes them to PostNewsActivity.onCreate_aroundBody4.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNewsActivity$AjcClosure5 extends AroundClosure {
   public PostNewsActivity$AjcClosure5(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      PostNewsActivity.onCreate_aroundBody4((PostNewsActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
