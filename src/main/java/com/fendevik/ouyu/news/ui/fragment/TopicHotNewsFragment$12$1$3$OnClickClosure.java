/*
 * AroundClosure for the author-page click; run reads the listener, view and join point from state
 * and passes them to the click body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$12$1$3$OnClickClosure extends AroundClosure
{
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicHotNewsFragment$12$1$3.onClick_aroundBody0((TopicHotNewsFragment$12$1$3)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

    public TopicHotNewsFragment$12$1$3$OnClickClosure(Object[] state) {
        super(state);
    }
}
