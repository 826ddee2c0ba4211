/*
 * Carries the listener, view and join point to TraceAspect. run reads the stored state rather than
 * its argument, calls ReportRsgjClickListener.onClickBody, then returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportRsgjClickListenerClosure extends AroundClosure{
    public ReportRsgjClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportRsgjClickListener.onClickBody((ReportRsgjClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
