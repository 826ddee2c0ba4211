/*
 * AspectJ around-closure used by KefuActivity.onCreate: it unpacks the activity, the Bundle and
 * the JoinPoint from state indexes 0, 1 and 2 and calls onCreate_aroundBody2.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KefuActivity$AjcClosure3 extends AroundClosure {
    public KefuActivity$AjcClosure3(Object[] objectArray) {
        super(objectArray);
    }

    public Object run(Object[] objectArray) {
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        KefuActivity.onCreate_aroundBody2((KefuActivity)this.state[0], (Bundle)this.state[1], joinPoint);
        return null;
    }
}
