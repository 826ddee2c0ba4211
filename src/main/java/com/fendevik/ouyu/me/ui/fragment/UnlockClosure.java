package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the unlock click body of {@link UnlockClickListener} for the around advice.
 *
 * @see AroundClosure
 */
public class UnlockClosure extends AroundClosure {
    public UnlockClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds {listener, view, join point} in that order, as built in
        // UnlockClickListener.onClick.
        Object[] state = this.state;
        UnlockClickListener.onClickBody((UnlockClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
