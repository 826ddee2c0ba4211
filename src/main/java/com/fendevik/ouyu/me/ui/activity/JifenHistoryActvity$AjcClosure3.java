/*
 * AspectJ around-closure used by JifenHistoryActvity.onCreate: the state array holds the activity,
 * the Bundle and the JoinPoint, and run() passes them to onCreate_aroundBody2, which performs the
 * real creation.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The indexes read in run() must match onCreate's state array: activity at 0, bundle at 1, join
 * point at 2.
 */
public class JifenHistoryActvity$AjcClosure3 extends AroundClosure {
    public JifenHistoryActvity$AjcClosure3(Object[] objectArray) {
        super(objectArray);
    }

    public Object run(Object[] objectArray) {
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        JifenHistoryActvity.onCreate_aroundBody2((JifenHistoryActvity)this.state[0], (Bundle)this.state[1], joinPoint);
        return null;
    }
}
