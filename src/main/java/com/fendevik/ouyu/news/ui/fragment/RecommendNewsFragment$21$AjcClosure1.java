/*
 * Carries the listener, the view and the join point in its state array, and run casts them back
 * and invokes RecommendNewsFragment$21.handleClick, returning null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$21$AjcClosure1 extends AroundClosure {
    public RecommendNewsFragment$21$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendNewsFragment$21.handleClick((RecommendNewsFragment$21) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
