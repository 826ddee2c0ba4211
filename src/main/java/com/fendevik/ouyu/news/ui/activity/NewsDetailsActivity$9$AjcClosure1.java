/*
 * Closure the tracing aspect runs to proceed with an author click. It unpacks the listener, view
 * and join point from state, passes them to onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$9$AjcClosure1 extends AroundClosure {
    public NewsDetailsActivity$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity$9.onClick_aroundBody0((NewsDetailsActivity$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
