/*
 * Carries the hide-panel click into TraceAspect's advice. run ignores its argument and unpacks the
 * stored state in the order listener, view, join point, which is the order
 * HideMoreClickListener.onClick builds it in.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HideMoreClickListenerAjcClosure1 extends AroundClosure {

    public HideMoreClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HideMoreClickListener.onClickBody((HideMoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
