/*
 * Carries a click's listener, view and join point so the tracking aspect can later run the
 * listener's onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$13$1$1$1$AjcClosure1 extends AroundClosure {
   public NearbyNewsFragment$13$1$1$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Uses only the state captured at construction, ignoring the run argument; slots 0, 1 and 2
      // are cast by position.
      NearbyNewsFragment$13$1$1$1.onClick_aroundBody0((NearbyNewsFragment$13$1$1$1) this.state[0]
         , (View) this.state[1]
         , (JoinPoint) this.state[2]);
      return null;
   }
}
