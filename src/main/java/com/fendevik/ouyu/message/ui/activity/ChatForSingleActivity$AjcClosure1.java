/*
 * Wraps the activity, the clicked view and the join point, so TraceAspect's around advice can
 * invoke ChatForSingleActivity.onClick_aroundBody0 through run. run returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity.onClick_aroundBody0((ChatForSingleActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
