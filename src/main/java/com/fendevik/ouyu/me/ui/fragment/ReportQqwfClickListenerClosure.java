/*
 * Keeps the array handed to TraceAspect. run ignores its argument, unpacks the stored listener,
 * view and join point into ReportQqwfClickListener.onClickBody and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportQqwfClickListenerClosure extends AroundClosure{
    public ReportQqwfClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportQqwfClickListener.onClickBody((ReportQqwfClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
