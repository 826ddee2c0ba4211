/*
 * Carries a delete click into DeleteClickListener.onClickBody, unpacking the listener, the clicked
 * view and the join point from state slots 0, 1 and 2 and returning null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClickListenerClosure extends AroundClosure {
    public DeleteClickListenerClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeleteClickListener.onClickBody((DeleteClickListener)state[0], (android.view.View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
