/*
 * Around-advice closure whose run takes listener, view and join point from the state saved at
 * construction and passes them to NestedClickListener.onClickBody, ignoring run's own args.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NestedClickClosure extends AroundClosure {
    public NestedClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NestedClickListener.onClickBody((NestedClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
