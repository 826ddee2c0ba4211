/*
 * Keeps listener, view and join point in AroundClosure state. run passes them, in that order, to
 * RevokeClickListener.onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RevokeClickListenerAjcClosure1 extends AroundClosure{
    public RevokeClickListenerAjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        RevokeClickListener.onClick_aroundBody0((RevokeClickListener) state[0], (View) state[1],  (JoinPoint)state[2]);
        return null;
    }
}
