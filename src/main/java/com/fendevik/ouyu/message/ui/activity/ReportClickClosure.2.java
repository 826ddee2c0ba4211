package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in ReportClickListener; any other order fails with
 * ClassCastException.
 */
public class ReportClickClosure extends AroundClosure {
    public ReportClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportClickListener.onClickBody(
                (ReportClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
