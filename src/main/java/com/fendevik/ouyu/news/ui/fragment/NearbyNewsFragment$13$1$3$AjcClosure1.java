/*
 * Keeps the listener, the View and the join point in state slots 0 to 2. run ignores its args,
 * calls NearbyNewsFragment$13$1$3.onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$13$1$3$AjcClosure1 extends AroundClosure {
   public NearbyNewsFragment$13$1$3$AjcClosure1(Object[] state) {
      super(state);
      return;
   }

   @Override
   public Object run(Object[] args) {
      Object target = this.state[0];
      NearbyNewsFragment$13$1$3.onClick_aroundBody0(((NearbyNewsFragment$13$1$3)target)
         , ((View)this.state[1])
         , ((JoinPoint)this.state[2]));
      return null;
   }
}
