/*
 * Wraps an intercepted onCreate for the tracing aspect. run ignores its argument, unpacks the
 * stored state as activity, bundle and join point, and calls the real setup.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhengjuListActvity$OnCreateClosure extends AroundClosure
{
   public ZhengjuListActvity$OnCreateClosure(Object[] args) {
      super(args);
   }
   public Object run(Object[] args) {
      Object[] state = this.state;
      ZhengjuListActvity.onCreateAroundBody((ZhengjuListActvity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
   }
}
