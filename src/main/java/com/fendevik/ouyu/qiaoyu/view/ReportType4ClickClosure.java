/*
 * Carries the listener, view and join point saved by ReportType4ClickListener.onClick, and on run
 * passes them to handleClick, returning null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportType4ClickClosure extends AroundClosure {
    public ReportType4ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        ReportType4ClickListener.handleClick((ReportType4ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
