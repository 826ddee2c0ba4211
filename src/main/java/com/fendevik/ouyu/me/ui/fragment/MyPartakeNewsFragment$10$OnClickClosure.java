/*
 * Lets the tracing aspect run the click body of MyPartakeNewsFragment$10 when it proceeds.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$10$OnClickClosure extends AroundClosure {
    public MyPartakeNewsFragment$10$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on onClick packing state as listener, View, JoinPoint.
        MyPartakeNewsFragment$10.onClickBody((MyPartakeNewsFragment$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
