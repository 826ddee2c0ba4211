/*
 * Around-closure for the report listener itself. When TraceAspect proceeds, it casts state back to
 * the listener, view and join point and calls onClickBody of TopicHotNewsFragment$12$1$5.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$12$1$5$AjcClosure1 extends AroundClosure {
    public TopicHotNewsFragment$12$1$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        TopicHotNewsFragment$12$1$5.onClickBody((TopicHotNewsFragment$12$1$5) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
