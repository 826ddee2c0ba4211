/*
 * Around-advice closure for the single-wheel save click; run unpacks the listener, clicked view
 * and join point from its state, in that order, into SingleSaveListener.onClickAdvice.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class SingleSaveClosure extends AroundClosure {
    public SingleSaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SingleSaveListener.onClickAdvice((SingleSaveListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
