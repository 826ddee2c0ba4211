/*
 * Keeps the listener, view and join point given to TraceAspect. run ignores its argument and hands
 * the stored array to ReportMenuClickListener.onClickBody, returning null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportMenuClickListenerClosure extends AroundClosure{
        public ReportMenuClickListenerClosure(Object[] args2) {
            super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        ReportMenuClickListener.onClickBody((ReportMenuClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
