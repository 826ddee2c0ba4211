/*
 * Around-advice closure for TopicHotNewsFragment$12$1$6. Its run ignores args, calls onClickBody
 * with the listener, view and join point from state slots 0, 1 and 2, and returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$12$1$6$OnClickClosure extends AroundClosure {

    public TopicHotNewsFragment$12$1$6$OnClickClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicHotNewsFragment$12$1$6.onClickBody(((TopicHotNewsFragment$12$1$6) state[0]), ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
