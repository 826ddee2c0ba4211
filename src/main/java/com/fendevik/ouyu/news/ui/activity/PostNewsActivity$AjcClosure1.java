/*
 * Closure that keeps a PostNewsActivity and its join point and, when run, passes them to
 * PostNewsActivity.onDestroy_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNewsActivity$AjcClosure1 extends AroundClosure {
   public PostNewsActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      PostNewsActivity.onDestroy_aroundBody0((PostNewsActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
