/*
 * Keeps listener, view and join point in AroundClosure state. When run, it passes them, in that
 * order, to CopyClickListener.onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyClickListenerAjcClosure1 extends AroundClosure{
    public CopyClickListenerAjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        CopyClickListener.onClick_aroundBody0((CopyClickListener) state[0], (View) state[1],  (JoinPoint)state[2]);
        return null;
    }
}
