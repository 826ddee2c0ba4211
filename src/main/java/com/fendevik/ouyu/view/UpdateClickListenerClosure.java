/*
 * Stores the listener, the clicked view and the join point for TraceAspect; run ignores its
 * argument, casts the stored values in that order and calls UpdateClickListener.onClickBody, which
 * starts the update download.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClickListenerClosure extends AroundClosure
  {  public UpdateClickListenerClosure(Object[] args)
    {
      super(args);
    }
    public Object run(Object[] args)
    {
      Object[] state=this.state;
      UpdateClickListener.onClickBody((UpdateClickListener)state[0],  (View)state[1], (JoinPoint) state[2]);
      return null;
    }
  }
