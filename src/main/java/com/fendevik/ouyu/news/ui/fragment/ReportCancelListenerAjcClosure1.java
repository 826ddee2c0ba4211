/*
 * Closure run by TraceAspect's onClick advice. run ignores its argument, calls
 * ReportCancelListener.onClickBody with the listener, view and join point kept in state, and
 * returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportCancelListenerAjcClosure1 extends AroundClosure {

    public ReportCancelListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three state entries are cast in the order listener, view, join point, so the array
        // that fills them must use that order.
        ReportCancelListener.onClickBody((ReportCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
