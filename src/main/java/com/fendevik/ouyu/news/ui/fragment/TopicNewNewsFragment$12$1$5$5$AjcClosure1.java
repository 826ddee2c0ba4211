/*
 * Runs the type 1 report click inside the tracing aspect. run reads the listener, view and join
 * point from state, in the order onClick packed them, and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewNewsFragment$12$1$5$5$AjcClosure1 extends AroundClosure {
    public TopicNewNewsFragment$12$1$5$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicNewNewsFragment$12$1$5$5.onClick_aroundBody0((TopicNewNewsFragment$12$1$5$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
