/*
 * Adapts the click body for AspectJ around advice. run unpacks the listener, the view and the join
 * point from state and calls the static body, returning null because that body is void.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PkResultDismissClickClosure extends AroundClosure {
    public PkResultDismissClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PkResultDismissClickListener.onClick_aroundBody0((PkResultDismissClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
