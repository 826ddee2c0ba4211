/*
 * Wraps a captured reject click so the around advice can replay it through
 * RejectClickListener.onClickAround.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RejectClickClosure extends AroundClosure {
    public RejectClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // The argument is ignored; the state built in onClick holds the listener, the view and the
        // join point, in that order.
        Object[] state = this.state;
        RejectClickListener.onClickAround((RejectClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
