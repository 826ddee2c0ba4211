/*
 * Carries a XiaozhushouClickListener tap into TraceAspect. run ignores its argument, casts the
 * stored state back by index (0 is the listener, 1 the view, 2 the join point), calls
 * onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XiaozhushouClickListenerAjcClosure1 extends AroundClosure {
    public XiaozhushouClickListenerAjcClosure1(Object[] objArr) {
        super(objArr);
    }

    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        XiaozhushouClickListener.onClick_aroundBody0((XiaozhushouClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
