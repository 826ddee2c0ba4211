/*
 * Closure that keeps a PostNewsActivity, a clicked view and the join point, in that order, and,
 * when run, passes them to PostNewsActivity.onClick_aroundBody2.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNewsActivity$AjcClosure3 extends AroundClosure {
   public PostNewsActivity$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      PostNewsActivity.onClick_aroundBody2((PostNewsActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
