/*
 * Around-advice closure for the job save click; run unpacks the listener, clicked view and join
 * point from its state, in that order, into JobSaveListener.onClickAdvice.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class JobSaveClosure extends AroundClosure {
   public JobSaveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JobSaveListener.onClickAdvice((JobSaveListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
