/*
 * Closure run by the aspect for FollowNewsFragment$17: run unpacks the listener, view and join
 * point from state and passes them to onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowNewsFragment$17$AjcClosure1 extends AroundClosure {
    public FollowNewsFragment$17$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowNewsFragment$17.onClick_aroundBody0((FollowNewsFragment$17)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
