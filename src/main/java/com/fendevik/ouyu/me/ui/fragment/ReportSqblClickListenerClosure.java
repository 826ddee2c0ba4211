/*
 * Stores the listener, view and join point given to TraceAspect. run ignores its parameter and
 * forwards the stored values to ReportSqblClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportSqblClickListenerClosure extends AroundClosure{
    public ReportSqblClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportSqblClickListener.onClickBody((ReportSqblClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
