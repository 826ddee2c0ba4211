/*
 * Closure that keeps the first visibility option's listener, view and join point and, when run,
 * passes them to PostNewsActivity$7$1.onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNewsActivity$7$1$AjcClosure1 extends AroundClosure {
   public PostNewsActivity$7$1$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Reads the array given to the constructor and ignores the args parameter.
      Object[] state = this.state;
      PostNewsActivity$7$1.onClick_aroundBody0((PostNewsActivity$7$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
