/*
 * Around closure holding one RecommendNewsFragment$1 click so TraceAspect's advice can run the
 * real body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$1$AjcClosure1 extends AroundClosure {
    public RecommendNewsFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is read by index in onClick's order: listener, view, join point.
        RecommendNewsFragment$1.onClick_aroundBody0((RecommendNewsFragment$1) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
