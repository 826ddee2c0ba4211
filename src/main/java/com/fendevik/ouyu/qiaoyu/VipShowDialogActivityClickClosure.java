/*
 * Closure given to TraceAspect for onClick; run unpacks the activity, view and join point from its
 * state array, in that order, and calls onClickBody.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VipShowDialogActivityClickClosure extends AroundClosure {
    public VipShowDialogActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VipShowDialogActivity.onClickBody( (VipShowDialogActivity)state[0],(View)state[1],(JoinPoint) state[2]);
        return null;
    }
}
