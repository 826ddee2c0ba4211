/*
 * Lets AspectJ around advice carry out a close-button click by calling
 * CloseClickListener.handleClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAjcClosure extends AroundClosure {
    public ClickAjcClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The closure state holds the listener, the view and the join point in that order; the
        // args passed to run are not used.
        CloseClickListener.handleClick((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
