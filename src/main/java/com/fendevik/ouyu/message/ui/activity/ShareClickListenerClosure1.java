/*
 * Around-closure for ShareClickListener: when the aspect proceeds, run casts the stored state back
 * and calls performClick.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickListenerClosure1 extends AroundClosure {

    public ShareClickListenerClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses the constructor's state, not args, and returns null for the void click.
        Object[] state = this.state;
        ShareClickListener.performClick((ShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
