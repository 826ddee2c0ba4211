/*
 * Closure that carries a cancel tap on QiaoyuhavenocountDialog from TraceAspect to
 * QiaoyuhavenocountCancelClickListener.onClickBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QiaoyuhavenocountCancelClickClosure extends AroundClosure {

    public QiaoyuhavenocountCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the array given to the constructor, not the argument. Slots 0 to 2 must hold the
        // listener, view and join point, or the casts fail.
        Object[] longRange = this.state;
        QiaoyuhavenocountCancelClickListener listener = (QiaoyuhavenocountCancelClickListener) longRange[0];
        View v = (View) longRange[1];
        JoinPoint joinPoint = (JoinPoint) longRange[2];

        QiaoyuhavenocountCancelClickListener.onClickBody(listener, v, joinPoint);
        return null;
    }
}
