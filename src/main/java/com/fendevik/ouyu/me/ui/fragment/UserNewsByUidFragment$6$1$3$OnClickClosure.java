/*
 * Closure that the tracking aspect runs for the share-to-chat click: run unpacks the listener,
 * view and join point from state slots 0 to 2 and calls onClickBody.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNewsByUidFragment$6$1$3$OnClickClosure extends AroundClosure {
   public UserNewsByUidFragment$6$1$3$OnClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      UserNewsByUidFragment$6$1$3.onClickBody((UserNewsByUidFragment$6$1$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
