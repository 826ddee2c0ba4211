/*
 * Around closure carrying one cancel click of RecommendNewsFragment$12$1$1$1 so TraceAspect's
 * advice can run the body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$12$1$1$1$AjcClosure1 extends AroundClosure {
    public RecommendNewsFragment$12$1$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read by index in onClick's order: listener, view, join point.
        RecommendNewsFragment$12$1$1$1.onClick_aroundBody0((RecommendNewsFragment$12$1$1$1) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
