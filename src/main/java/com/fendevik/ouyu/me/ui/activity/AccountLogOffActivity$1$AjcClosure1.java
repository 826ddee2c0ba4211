/*
 * Lets TraceAspect run the click body of AccountLogOffActivity$1. run unpacks the listener, view
 * and join point from the state array by position and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountLogOffActivity$1$AjcClosure1 extends AroundClosure {
    public AccountLogOffActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AccountLogOffActivity$1.onClick_aroundBody0((AccountLogOffActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
