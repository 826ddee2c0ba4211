/*
 * Keeps the activity and the join point as closure state and, when run, calls
 * LoadingActivity.onDestroyBody with them, ignoring the run arguments.
 */
package com.fendevik.ouyu.me.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyClosure extends AroundClosure {
    public OnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoadingActivity.onDestroyBody((LoadingActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
