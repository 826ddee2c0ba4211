/*
 * Holds the activity, the clicked view and the join point as state for TraceAspect.onClick; run()
 * ignores its args, calls ShimingrenzhenActivity.onClickBody with those three in order and returns
 * null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimingrenzhenActivityClickClosure extends AroundClosure {
    public ShimingrenzhenActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        ShimingrenzhenActivity onClickBody = (ShimingrenzhenActivity) state[0];
        ShimingrenzhenActivity.onClickBody(onClickBody, (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
