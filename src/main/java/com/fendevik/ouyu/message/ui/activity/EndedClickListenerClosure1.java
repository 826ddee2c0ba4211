/*
 * Around-closure for EndedClickListener: when the aspect proceeds, run casts the stored state back
 * and calls performClick.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EndedClickListenerClosure1 extends AroundClosure {

    public EndedClickListenerClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The state comes from the constructor's array; run's own args are not used.
        Object[] state = this.state;
        EndedClickListener.performClick((EndedClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
