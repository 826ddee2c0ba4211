/*
 * Carries a report-menu click into the AspectJ around-advice path so the aspect can open the
 * report dialog.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportMenuClickListenerClosure extends AroundClosure {
    public ReportMenuClickListenerClosure(Object[] args) { super(args); }
    /**
     * Unpacks state as listener, view and join point, in that order, and calls handleClick.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportMenuClickListener.handleClick((ReportMenuClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
