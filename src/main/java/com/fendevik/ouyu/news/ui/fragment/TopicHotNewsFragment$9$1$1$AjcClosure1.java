package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicHotNewsFragment$9$1$1$AjcClosure1 extends AroundClosure
{
    public TopicHotNewsFragment$9$1$1$AjcClosure1(final Object[] state) {
        super(state);
    }
    
    /**
     * Calls the share-as-image handler's body with the handler, view and join point from state
     * slots 0, 1 and 2. The run argument is ignored.
     */
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        TopicHotNewsFragment$9$1$1.onClick_aroundBody0((TopicHotNewsFragment$9$1$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
