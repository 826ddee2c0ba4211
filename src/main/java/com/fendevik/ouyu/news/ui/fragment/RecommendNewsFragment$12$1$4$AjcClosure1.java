package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds {listener, view, join point} so the tracking aspect can run the follow click body later.
 */
public class RecommendNewsFragment$12$1$4$AjcClosure1 extends AroundClosure {
    public RecommendNewsFragment$12$1$4$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These indices must match the order of the state array built in
        // RecommendNewsFragment$12$1$4.onClick.
        RecommendNewsFragment$12$1$4.onClick_aroundBody0((RecommendNewsFragment$12$1$4)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
