/*
 * An AspectJ around-closure for the report row that sends type 2: run unpacks the listener, view
 * and join point stored in state and calls onClick_aroundBody0 of FollowNewsFragment$13$1$5$4.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowNewsFragment$13$1$5$4$AjcClosure1 extends AroundClosure {
    public FollowNewsFragment$13$1$5$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        final Object[] state = this.state;
        FollowNewsFragment$13$1$5$4.onClick_aroundBody0((FollowNewsFragment$13$1$5$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
