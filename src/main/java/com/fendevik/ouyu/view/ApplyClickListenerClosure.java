/*
 * Carries one ApplyClickListener click into TraceAspect's advice. run ignores its own argument
 * array, casts the stored state back into listener, view and join point, calls onClickAroundBody,
 * and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyClickListenerClosure extends AroundClosure {
    public ApplyClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ApplyClickListener.onClickAroundBody((ApplyClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
