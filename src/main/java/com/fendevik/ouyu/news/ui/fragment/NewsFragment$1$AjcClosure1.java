/*
 * Holds the listener, view and join point that NewsFragment$1.onClick packs, and on run passes
 * them to that listener's click body, returning null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsFragment$1$AjcClosure1 extends AroundClosure {
    public NewsFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The casts must follow the order of the array built in NewsFragment$1.onClick: listener,
        // then view, then join point.
        Object[] state = this.state;
        NewsFragment$1.onClick_aroundBody0((NewsFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
