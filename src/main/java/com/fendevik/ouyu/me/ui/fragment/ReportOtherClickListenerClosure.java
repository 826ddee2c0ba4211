/*
 * Bundles the listener, view and join point passed to TraceAspect. run uses that stored state, not
 * its parameter, to call ReportOtherClickListener.onClickBody, and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOtherClickListenerClosure extends AroundClosure{
    public ReportOtherClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportOtherClickListener.onClickBody((ReportOtherClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
