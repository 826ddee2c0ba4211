/*
 * Around-advice closure for the tvMore click; run unpacks the listener, view and join point from
 * its state, in that order, into MoreClickListener.onClickAdvice.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class MoreClickClosure extends AroundClosure {
    public MoreClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreClickListener.onClickAdvice((MoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
