/*
 * Closure that TraceAspect's around advice runs to carry out the wrapped click: run reads the
 * listener, view and join point from state in that order and calls the click body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$1$OnClickClosure extends AroundClosure
{
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopicHotNewsFragment$1.onClick_aroundBody0((TopicHotNewsFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }

    public TopicHotNewsFragment$1$OnClickClosure(Object[] state) {
        super(state);
    }
}
