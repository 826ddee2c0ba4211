/*
 * Closure carrying the video listener, the tapped view and the join point. run ignores its args,
 * casts the three state slots back in that order, calls the play body and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$17$AjcClosure1 extends AroundClosure {
   public MyPostNewsFragment$17$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      MyPostNewsFragment$17 target = (MyPostNewsFragment$17)this.state[0];
      View view = (View)this.state[1];
      MyPostNewsFragment$17.onClick_aroundBody0(target, view, (JoinPoint)this.state[2]);
      return null;
   }
}
