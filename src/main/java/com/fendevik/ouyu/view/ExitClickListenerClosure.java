/*
 * Replays an ExitClickListener click for TraceAspect. run ignores its argument, casts the stored
 * state back into listener, view and join point, calls onClickAroundBody, and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitClickListenerClosure extends AroundClosure {
    public ExitClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExitClickListener.onClickAroundBody((ExitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
