/*
 * Carries an OK tap's listener, view and join point into TraceAspect's around advice, and runs
 * ConfirmClickListener.onClickBody with them when run is invoked.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickListenerClosure extends AroundClosure {
  public ConfirmClickListenerClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The run argument is ignored. Slots 0 to 2 of the stored state must keep the order that
    // ConfirmClickListener.onClick builds.
    ConfirmClickListener.onClickBody((ConfirmClickListener)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
