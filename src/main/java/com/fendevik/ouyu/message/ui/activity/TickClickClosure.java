/*
 * Wraps the tick item's click body as an around closure: run unpacks the listener, view and join
 * point from state and calls TickClickListener.onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TickClickClosure extends AroundClosure {
    public TickClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TickClickListener.onClickBody((TickClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
