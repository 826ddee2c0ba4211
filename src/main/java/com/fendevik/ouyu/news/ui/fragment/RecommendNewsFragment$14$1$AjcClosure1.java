/*
 * Holds the listener, the clicked view and a join point in its state array, and when run passes
 * them in that order to RecommendNewsFragment$14$1.handleClick.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendNewsFragment$14$1$AjcClosure1 extends AroundClosure {
    public RecommendNewsFragment$14$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendNewsFragment$14$1.handleClick((RecommendNewsFragment$14$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
