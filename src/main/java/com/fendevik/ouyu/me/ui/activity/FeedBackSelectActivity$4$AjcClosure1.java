/*
 * Around-advice closure for the FeedBackSelectActivity$4 click. Its run method unpacks the state
 * array as listener, view and join point, then calls onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedBackSelectActivity$4$AjcClosure1 extends AroundClosure {
    public FeedBackSelectActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the order in which onClick packs the array.
        FeedBackSelectActivity$4.onClick_aroundBody0((FeedBackSelectActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
