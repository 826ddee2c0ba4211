/*
 * Runs onClickBody of NewsDetailsActivity$14 when the TraceAspect advice proceeds, using the
 * listener, view and join point held in its state array in that order, then returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$14$AjcClosure1 extends AroundClosure {
    public NewsDetailsActivity$14$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity$14.onClickBody((NewsDetailsActivity$14) state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
