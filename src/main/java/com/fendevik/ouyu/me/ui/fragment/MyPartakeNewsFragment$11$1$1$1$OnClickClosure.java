/*
 * Lets the tracing aspect run the click body of MyPartakeNewsFragment$11$1$1$1 when it proceeds.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPartakeNewsFragment$11$1$1$1$OnClickClosure extends AroundClosure {
    public MyPartakeNewsFragment$11$1$1$1$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is read back as listener, View, JoinPoint, which is the order onClick stored it
        // in.
        MyPartakeNewsFragment$11$1$1$1.onClickBody((MyPartakeNewsFragment$11$1$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
