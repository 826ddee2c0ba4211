/*
 * Closure that carries a tap from TraceAspect to QiangqipaoClickListener.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QiangqipaoClickListenerClosure extends AroundClosure {

    public QiangqipaoClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array passed at construction and ignores the argument. The casts require the
        // listener, view and join point in that order.
        Object[] longRange = this.state;
        QiangqipaoClickListener listener = (QiangqipaoClickListener) longRange[0];
        View v = (View) longRange[1];
        JoinPoint joinPoint = (JoinPoint) longRange[2];

        QiangqipaoClickListener.onClickBody(listener, v, joinPoint);
        return null;
    }
}
