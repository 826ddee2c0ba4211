/*
 * Carries a listener, the clicked view and the join point into TraceAspect. When run, it casts the
 * listener to ShareAppClickListener and calls that class's body.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$8$1$3$AjcClosure1 extends AroundClosure {

    public MyPartakeNewsFragment$8$1$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the constructor state, not args: index 0 must hold a ShareAppClickListener, or the
        // cast fails.
        Object[] state = this.state;
        ShareAppClickListener.onClick_aroundBody0((ShareAppClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
