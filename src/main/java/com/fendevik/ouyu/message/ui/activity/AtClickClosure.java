/*
 * Wraps the @ item's click body as an around closure: run unpacks the listener, clicked view and
 * join point from state, calls AtClickListener.onClickBody and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AtClickClosure extends AroundClosure {
    public AtClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AtClickListener.onClickBody((AtClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
