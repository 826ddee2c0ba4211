/*
 * Closure for the woven onDestroy. Its state holds only the activity and the join point, which run
 * passes to onDestroy_aroundBody4 before returning null.
 */
package com.fendevik.ouyu.news.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$AjcClosure5 extends AroundClosure {
    public NewsDetailsActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity.onDestroy_aroundBody4((NewsDetailsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
