/*
 * Lets the tracking aspect run the click body of TopicNewNewsFragment$1: run ignores its args and
 * unpacks the state array as listener, view, join point.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewNewsFragment$1$AjcClosure1 extends AroundClosure {

    public TopicNewNewsFragment$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicNewNewsFragment$1.onClickAround((TopicNewNewsFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
