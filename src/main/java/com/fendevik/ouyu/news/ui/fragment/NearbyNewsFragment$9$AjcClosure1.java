/*
 * When the tracing aspect proceeds, run takes the listener, view and join point from state slots
 * 0, 1 and 2, and calls the body that starts the search screen.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NearbyNewsFragment$9$AjcClosure1 extends AroundClosure {//给onClick加切面处理
    public NearbyNewsFragment$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NearbyNewsFragment$9.onClick_aroundBody0((NearbyNewsFragment$9)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
