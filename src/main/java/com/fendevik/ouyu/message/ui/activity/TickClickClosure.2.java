package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Casts follow the state order built in TickClickListener; any other order fails with
 * ClassCastException.
 */
public class TickClickClosure extends AroundClosure {
    public TickClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TickClickListener.onClickBody(
                (TickClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
