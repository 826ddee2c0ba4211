/*
 * Wraps an intercepted onClick for the tracing aspect. run ignores its argument, unpacks the
 * stored state as activity, view and join point, and calls the click body.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhengjuListActvity$OnClickClosure extends AroundClosure
{
   public ZhengjuListActvity$OnClickClosure(Object[] args) {
      super(args);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZhengjuListActvity.onClickAroundBody((ZhengjuListActvity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
