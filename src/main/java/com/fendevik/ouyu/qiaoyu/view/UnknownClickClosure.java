/*
 * Unpacks a saved listener, view and join point and forwards them to
 * MapShowView$7.onClick_aroundBody0 when the tracing aspect proceeds.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnknownClickClosure extends AroundClosure {
    public UnknownClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MapShowView$7.onClick_aroundBody0((MapShowView$7)state[0], (View)state[1], (JoinPoint)state[2]);
        // The target returns nothing, so null is returned.
        return null;
    }
}
