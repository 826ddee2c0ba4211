/*
 * Closure the trace aspect runs for SqblClickListener clicks; run ignores its args and unpacks the
 * stored listener, view and join point into onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SqblClickListenerAjcClosure1 extends AroundClosure {
    public SqblClickListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SqblClickListener.onClickBody((SqblClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
