/*
 * Closure that lets an aspect run TopicNewNewsFragment$14$1's click body. run ignores its args,
 * unpacks the saved state as listener, view and join point, passes them to handleClick and returns
 * null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicNewNewsFragment$14$1$AjcClosure1 extends AroundClosure {
    public TopicNewNewsFragment$14$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicNewNewsFragment$14$1.handleClick((TopicNewNewsFragment$14$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
