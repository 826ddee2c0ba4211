/*
 * Holds the listener, the clicked view and the join point in its state array. When the analytics
 * advice proceeds, it runs the click body with them and returns null.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DynamicFragment$7$AjcClosure1 extends AroundClosure {
    public DynamicFragment$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DynamicFragment$7.onClick_aroundBody0((DynamicFragment$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
