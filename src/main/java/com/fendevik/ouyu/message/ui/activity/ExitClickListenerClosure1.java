/*
 * Around-closure that, when the aspect proceeds, unpacks its stored listener, view and join point
 * and calls ExitClickListener.performClick.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitClickListenerClosure1 extends AroundClosure {

    public ExitClickListenerClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses the state array from the constructor and ignores args; it returns null because the
        // click is void.
        Object[] state = this.state;
        ExitClickListener.performClick((ExitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
