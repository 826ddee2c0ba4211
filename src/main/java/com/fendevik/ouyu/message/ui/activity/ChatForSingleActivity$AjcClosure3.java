/*
 * Carries the activity and its join point so around advice can run
 * ChatForSingleActivity.onDestroy_aroundBody2. Its state has only two entries, since there is no
 * argument slot, and run returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$AjcClosure3 extends AroundClosure {
    public ChatForSingleActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity.onDestroy_aroundBody2((ChatForSingleActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
