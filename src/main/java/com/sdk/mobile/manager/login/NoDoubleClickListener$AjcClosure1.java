/*
 * Carries the listener, the clicked view and the join point in its state array, so the around
 * advice can run the original click body with them.
 */
package com.sdk.mobile.manager.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoDoubleClickListener$AjcClosure1 extends AroundClosure
{
  public NoDoubleClickListener$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    NoDoubleClickListener.onClick_aroundBody0((NoDoubleClickListener)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    // The click body is void, so the closure returns null.
    return null;
  }
}
