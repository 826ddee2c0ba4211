/*
 * Closure handed to TraceAspect's onClick advice: run unpacks the activity, clicked view and join
 * point from state and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PWDCreateActivity$AjcClosure1 extends AroundClosure {
    public PWDCreateActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        PWDCreateActivity.onClick_aroundBody0((PWDCreateActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
