/*
 * Runs onClickBody of NewsDetailsActivity$2$3$1 when the TraceAspect advice proceeds, passing on
 * the listener, view and join point held in its state array, then returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$2$3$1$AjcClosure1 extends AroundClosure {
    public NewsDetailsActivity$2$3$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity$2$3$1.onClickBody((NewsDetailsActivity$2$3$1) state[0], (View)state[1], (JoinPoint) state[2]);
        return null;
    }
}
