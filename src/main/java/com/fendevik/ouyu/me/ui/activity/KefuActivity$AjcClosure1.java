/*
 * AspectJ around-closure used by KefuActivity.onClick: it unpacks the activity, the clicked View
 * and the JoinPoint from state indexes 0, 1 and 2 and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KefuActivity$AjcClosure1 extends AroundClosure {
    public KefuActivity$AjcClosure1(Object[] objectArray) {
        super(objectArray);
    }

    public Object run(Object[] objectArray) {
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        KefuActivity.onClick_aroundBody0((KefuActivity)this.state[0], (View)this.state[1], joinPoint);
        return null;
    }
}
