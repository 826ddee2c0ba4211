/*
 * Carries a span tap's arguments into TraceAspect's around advice, and runs
 * ClickableLinkSpan.onClickBody with them when run is invoked.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickableLinkSpanClosure extends AroundClosure {
  public ClickableLinkSpanClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // Reads the stored state and ignores the run argument. Indexes 0, 1 and 2 must match the array
    // built in ClickableLinkSpan.onClick.
    ClickableLinkSpan.onClickBody((ClickableLinkSpan)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
