/*
 * Lets the tracing aspect run the click body of FollowNewsFragment$13$1$5$2 later, from the state
 * it stored when it was built.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowNewsFragment$13$1$5$2$AjcClosure1 extends AroundClosure {
    public FollowNewsFragment$13$1$5$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored. The body is void, so run returns null.
        FollowNewsFragment$13$1$5$2.onClick_aroundBody0((FollowNewsFragment$13$1$5$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
