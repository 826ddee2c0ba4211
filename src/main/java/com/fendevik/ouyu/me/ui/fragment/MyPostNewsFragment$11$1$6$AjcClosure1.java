/*
 * Packs the cancel-top listener, view and join point so the aspect can later run the real click
 * body through run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$11$1$6$AjcClosure1 extends AroundClosure {
    public MyPostNewsFragment$11$1$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on onClick storing the listener, view and join point in this order.
        MyPostNewsFragment$11$1$6.onClick_aroundBody0((MyPostNewsFragment$11$1$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
