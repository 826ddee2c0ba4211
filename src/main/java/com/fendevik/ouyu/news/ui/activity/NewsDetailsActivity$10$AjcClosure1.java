/*
 * Runs onClickBody of NewsDetailsActivity$10 when the TraceAspect advice proceeds, unpacking the
 * listener, view and join point that onClick stored in its state array, then returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$10$AjcClosure1 extends AroundClosure {
    public NewsDetailsActivity$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity$10.onClickBody((NewsDetailsActivity$10) state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
