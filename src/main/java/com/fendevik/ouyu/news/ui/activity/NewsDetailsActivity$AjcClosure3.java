/*
 * Closure for the activity's woven onCreate. When the aspect proceeds, it passes the stored
 * activity, the saved-state Bundle and the join point to onCreate_aroundBody2, then returns null.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailsActivity$AjcClosure3 extends AroundClosure {
    public NewsDetailsActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewsDetailsActivity.onCreate_aroundBody2((NewsDetailsActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
