package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point so TraceAspect can run the dismiss body.
 */
public class DismissClickListenerClosure extends AroundClosure {
    public DismissClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must match the args array built in DismissClickListener.onClick.
        Object[] state = this.state;
        DismissClickListener.onClickAroundBody((DismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
