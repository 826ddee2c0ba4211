/*
 * Lets the tracing aspect run the click body of MyPartakeNewsFragment$1 when it proceeds.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$1$OnClickClosure extends AroundClosure {
    public MyPartakeNewsFragment$1$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the listener, the View and the JoinPoint in the order onClick packed them,
        // and these casts depend on that order.
        MyPartakeNewsFragment$1.onClickBody((MyPartakeNewsFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
