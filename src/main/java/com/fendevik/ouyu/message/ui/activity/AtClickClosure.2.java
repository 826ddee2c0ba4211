package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in AtClickListener; any other order fails with
 * ClassCastException.
 */
public class AtClickClosure extends AroundClosure {
    public AtClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AtClickListener.onClickBody(
                (AtClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
