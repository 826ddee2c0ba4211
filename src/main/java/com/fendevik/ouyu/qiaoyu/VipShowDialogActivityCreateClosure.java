/*
 * Closure given to TraceAspect.pageOpen; run unpacks the activity, saved state bundle and join
 * point from its state array, in that order, and calls onCreateBody.
 */
package com.fendevik.ouyu.qiaoyu;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipShowDialogActivityCreateClosure extends AroundClosure {
    public VipShowDialogActivityCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VipShowDialogActivity.onCreateBody( (VipShowDialogActivity)state[0],(Bundle)state[1],(JoinPoint) state[2]);
        return null;
    }
}
