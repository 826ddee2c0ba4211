package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets the tracing aspect run FollowNewsFragment$13$1$3.onClickBody. state holds the listener, view and
 * join point, in that order.
 */
public class FollowNewsFragment$13$1$3$AjcClosure1 extends AroundClosure {

    public FollowNewsFragment$13$1$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowNewsFragment$13$1$3.onClickBody((FollowNewsFragment$13$1$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
