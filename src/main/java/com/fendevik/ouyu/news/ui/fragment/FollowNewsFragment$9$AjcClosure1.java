/*
 * Holds the listener, clicked view and join point from its constructor and, when run, calls
 * FollowNewsFragment$9.onClick_aroundBody0 with them, ignoring its own argument.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowNewsFragment$9$AjcClosure1 extends AroundClosure {
   public FollowNewsFragment$9$AjcClosure1(Object[] os) {
      super(os);
   }

   public Object run(Object[] os) {
      Object[] state = this.state;
      FollowNewsFragment$9.onClick_aroundBody0((FollowNewsFragment$9)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
