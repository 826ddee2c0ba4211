/*
 * Carries the listener, the clicked view and the join point in its state array, so that
 * TraceAspect's around advice can run the real click body through run.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$8$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$8.onClick_aroundBody0((ChatForSingleActivity$8)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
