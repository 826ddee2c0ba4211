/*
 * Packs a listener, view and join point so the analytics aspect can run that listener's real click
 * body through run.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyPostNewsFragment$13$1$AjcClosure1 extends AroundClosure {
    public MyPostNewsFragment$13$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts assume onClick filled the array as listener, view, join point.
        MyPostNewsFragment$13$1.onClick_aroundBody0((MyPostNewsFragment$13$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
