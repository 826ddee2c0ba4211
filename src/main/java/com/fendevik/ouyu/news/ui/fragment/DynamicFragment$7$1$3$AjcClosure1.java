/*
 * Closure for DynamicFragment$7$1$3 clicks passed to TraceAspect; run unpacks listener, view and
 * join point from state in that order and calls the body.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicFragment$7$1$3$AjcClosure1 extends AroundClosure {
    public DynamicFragment$7$1$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        DynamicFragment$7$1$3.onClick_aroundBody0((DynamicFragment$7$1$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
