/*
 * Around-closure for the first report option. When TraceAspect proceeds, it unpacks the listener,
 * view and join point from state and calls onClick_aroundBody0 of TopicHotNewsFragment$12$1$5$1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$12$1$5$1$AjcClosure1 extends AroundClosure {
    public TopicHotNewsFragment$12$1$5$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        TopicHotNewsFragment$12$1$5$1.onClick_aroundBody0((TopicHotNewsFragment$12$1$5$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
