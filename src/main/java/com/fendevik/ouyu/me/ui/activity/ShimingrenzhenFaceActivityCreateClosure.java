/*
 * Holds the face activity, the saved-state Bundle and the join point for TraceAspect.pageOpen;
 * run() ignores its args and calls onCreateBody, which runs the superclass onCreate, view binding
 * and ZIMFacade.install, then returns null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimingrenzhenFaceActivityCreateClosure extends AroundClosure {
    public ShimingrenzhenFaceActivityCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        ShimingrenzhenFaceActivity onCreateBody = (ShimingrenzhenFaceActivity) state[0];
        ShimingrenzhenFaceActivity.onCreateBody(onCreateBody, (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
