package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {listener, view, join point} so the tracking aspect can run ReportClickListener's click
 * body.
 */
public class ReportClickListenerAjcClosure1 extends AroundClosure {
    public ReportClickListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must be ordered as listener, view, join point, because each element is
        // cast by position.
        ReportClickListener.onClickBody((ReportClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
