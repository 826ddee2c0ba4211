/*
 * Keeps listener, view and join point as AroundClosure state. run hands them, in that order, to
 * DeleteClickListener.onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickListenerAjcClosure1 extends AroundClosure{
    public DeleteClickListenerAjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteClickListener.onClick_aroundBody0((DeleteClickListener) state[0], (View) state[1],  (JoinPoint)state[2]);
        return null;
    }
}
