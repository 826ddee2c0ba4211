/*
 * AspectJ around-closure used by JifenHistoryActvity.onClick: the state array holds the activity,
 * the clicked View and the JoinPoint, and run() passes them to onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The indexes read in run() must match the order onClick builds its state array in: activity at 0,
 * view at 1, join point at 2.
 */
public class JifenHistoryActvity$AjcClosure1 extends AroundClosure {
    public JifenHistoryActvity$AjcClosure1(Object[] objectArray) {
        super(objectArray);
    }

    public Object run(Object[] objectArray) {
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        JifenHistoryActvity.onClick_aroundBody0((JifenHistoryActvity)this.state[0], (View)this.state[1], joinPoint);
        return null;
    }
}
