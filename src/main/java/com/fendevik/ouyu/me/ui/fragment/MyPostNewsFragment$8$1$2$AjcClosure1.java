/*
 * Closure for the dismiss listener. It keeps the target, the tapped view and the join point; run
 * ignores its args, casts them back and calls MyPostNewsFragment$8$1$2.onClick_aroundBody0,
 * returning null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$8$1$2$AjcClosure1 extends AroundClosure {
   public MyPostNewsFragment$8$1$2$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      MyPostNewsFragment$8$1$2 target = (MyPostNewsFragment$8$1$2)this.state[0];
      View view = (View)this.state[1];
      MyPostNewsFragment$8$1$2.onClick_aroundBody0(target, view, (JoinPoint)this.state[2]);
      return null;
   }
}
