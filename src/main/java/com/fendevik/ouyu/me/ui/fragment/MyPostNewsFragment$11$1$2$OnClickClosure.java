/*
 * Calls the private-setting listener's onClickBody with the view and join point saved when its
 * click started.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$11$1$2$OnClickClosure extends AroundClosure {
    public MyPostNewsFragment$11$1$2$OnClickClosure(Object[] state) {
        super(state);
    }
   
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the listener itself, because onClickBody calls doSetPrivate on it.
        MyPostNewsFragment$11$1$2.onClickBody((MyPostNewsFragment$11$1$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
