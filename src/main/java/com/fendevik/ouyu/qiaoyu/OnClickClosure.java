/*
 * Closure handed to the tracing aspect for BubbleDialog clicks; run unpacks the dialog, view and
 * join point from state and calls onClickBody.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BubbleDialog.onClickBody((BubbleDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
