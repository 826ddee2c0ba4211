/*
 * Stores the listener, view and join point for TraceAspect. Its run reads that stored array, not
 * its argument, and passes it to ReportGgsrClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportGgsrClickListenerClosure extends AroundClosure{
    public ReportGgsrClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportGgsrClickListener.onClickBody((ReportGgsrClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
