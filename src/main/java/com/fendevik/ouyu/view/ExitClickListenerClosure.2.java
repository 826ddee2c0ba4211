package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the {listener, view, join point} array from ExitClickListener.onClick and runs the click
 * body.
 */
public class ExitClickListenerClosure extends AroundClosure
  {  public ExitClickListenerClosure(Object[] args)
    {
      super(args);
    }
    public Object run(Object[] args)
    {
      Object[] state=(Object[]) this.state;
      ExitClickListener.onClickBody((ExitClickListener)state[0],  (View)state[1], (JoinPoint) state[2]);
      return null;
    }
  }
