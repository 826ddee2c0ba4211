/*
 * Lets TraceAspect run a DialogAgreement.Clickable link click. run casts the stored state to span,
 * view and join point, calls onClickAroundBody, and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickableClosure extends AroundClosure {
    public ClickableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogAgreement.Clickable.onClickAroundBody((DialogAgreement.Clickable)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
