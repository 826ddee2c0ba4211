/*
 * Carries a reload click's listener, view and join point in its state, and run unpacks them in
 * that order to call ReloadClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReloadClickClosure extends AroundClosure {
   public ReloadClickClosure(Object[] args){super(args);}

   public Object run(Object[] args) {
      Object[] state = this.state;
       ReloadClickListener.onClickBody((ReloadClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
