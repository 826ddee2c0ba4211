/*
 * Around-advice closure for the activity's own row clicks. Its run method unpacks the state array
 * as activity, view and join point, then calls FeedBackSelectActivity.onClick_aroundBody0 and
 * returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackSelectActivity$AjcClosure1 extends AroundClosure {
    public FeedBackSelectActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order in which FeedBackSelectActivity.onClick packs the array.
        FeedBackSelectActivity.onClick_aroundBody0((FeedBackSelectActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
