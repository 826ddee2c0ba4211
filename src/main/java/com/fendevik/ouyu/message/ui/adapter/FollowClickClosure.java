/*
 * Wraps a follow click as an AspectJ around closure: the state array holds the listener, the
 * clicked view and the join point, and running it performs the follow.
 */
package com.fendevik.ouyu.message.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickClosure extends AroundClosure {
    public FollowClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowClickListener.doFollow((FollowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
