/*
 * Around-closure whose run forwards the captured listener, view and join point to
 * DynamicFragment$13.onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicFragment$13$AjcClosure1 extends AroundClosure {

    public DynamicFragment$13$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run argument is ignored, and only the constructor's array is read.
        DynamicFragment$13.onClick_aroundBody0(((DynamicFragment$13) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
