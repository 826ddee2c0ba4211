/*
 * Carries the fragment, the clicked view and the join point from NewsFragment.onClick and, when
 * run, calls NewsFragment.onClick_aroundBody0 with them, returning null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsFragment$AjcClosure1 extends AroundClosure {
    public NewsFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order is the one NewsFragment.onClick packs: fragment, view, join point.
        Object[] state = this.state;
        NewsFragment.onClick_aroundBody0((NewsFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
