/*
 * Carries a ReplayClickListener tap into TraceAspect. The state array holds the listener, view and
 * join point, and run casts them back by index 0, 1 and 2 to call onClick_aroundBody0. It ignores
 * its own argument and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplayClickListenerAjcClosure1 extends AroundClosure {
    public ReplayClickListenerAjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ReplayClickListener.onClick_aroundBody0((ReplayClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
