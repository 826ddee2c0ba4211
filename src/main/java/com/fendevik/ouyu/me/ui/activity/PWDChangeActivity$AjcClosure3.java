/*
 * Closure handed to TraceAspect's pageOpen advice: run unpacks the activity, saved bundle and join
 * point from state and calls onCreate_aroundBody2.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PWDChangeActivity$AjcClosure3 extends AroundClosure {
    public PWDChangeActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        PWDChangeActivity.onCreate_aroundBody2((PWDChangeActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
