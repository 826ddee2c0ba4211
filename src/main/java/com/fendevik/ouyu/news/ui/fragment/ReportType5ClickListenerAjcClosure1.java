/*
 * Closure that ReportType5ClickListener.onClick passes to TraceAspect.onClick, and running it
 * executes the real click body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportType5ClickListenerAjcClosure1 extends AroundClosure {
    public ReportType5ClickListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the stored state rather than the args given to run; slots 0, 1 and 2 must follow
        // the order {this, v, point} used in onClick or the casts fail.
        ReportType5ClickListener.onClick_aroundBody0((ReportType5ClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
