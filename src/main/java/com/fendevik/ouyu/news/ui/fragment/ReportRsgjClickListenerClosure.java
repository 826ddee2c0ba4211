/*
 * Carries a getRlrsgj row click into the AspectJ around-advice path so the aspect can start the
 * report.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportRsgjClickListenerClosure extends AroundClosure {
    public ReportRsgjClickListenerClosure(Object[] args) { super(args); }
    /**
     * Unpacks state as listener, view and join point, in that order, and calls handleClick.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportRsgjClickListener.handleClick((ReportRsgjClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
