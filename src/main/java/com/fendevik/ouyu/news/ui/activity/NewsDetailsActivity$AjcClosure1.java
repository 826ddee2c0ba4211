/*
 * Closure the tracing aspect runs to proceed with the activity's own click handling. It casts
 * state back to the activity, the view and the join point, calls onClick_aroundBody0 and returns
 * null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$AjcClosure1 extends AroundClosure {
    public NewsDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity.onClick_aroundBody0((NewsDetailsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
