/*
 * Wraps the report item's click body as an around closure: run unpacks the listener, view and join
 * point from state and calls ReportClickListener.onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportClickClosure extends AroundClosure {
    public ReportClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportClickListener.onClickBody((ReportClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
