/*
 * Carries the arguments of one dismiss click so TraceAspect can resume it. run unpacks the saved
 * state and calls ChangeNameDismissClickListener.onClickAroundBody, and returns null because
 * onClick is void.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChangeNameDismissClickClosure extends AroundClosure {
    public ChangeNameDismissClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must match the args array built in ChangeNameDismissClickListener.onClick.
        Object[] state = this.state;
        ChangeNameDismissClickListener.onClickAroundBody((ChangeNameDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
