/*
 * run reads its state at fixed indices (listener at 0, view at 1, join point at 2) and ignores its
 * args parameter. Any other packing order makes the casts fail.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Bridges TraceAspect to AnonIdShareListener.onClickBody using the stored state.
 */
public class ChatForTopicGrounpActivity$4$2$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$4$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        AnonIdShareListener.onClickBody((AnonIdShareListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
