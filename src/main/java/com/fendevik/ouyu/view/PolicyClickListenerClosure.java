/*
 * Replays a PolicyClickListener click for TraceAspect. run ignores its argument, casts the stored
 * state back into listener, view and join point, calls onClickAroundBody, and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PolicyClickListenerClosure extends AroundClosure {
    public PolicyClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PolicyClickListener.onClickAroundBody((PolicyClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
