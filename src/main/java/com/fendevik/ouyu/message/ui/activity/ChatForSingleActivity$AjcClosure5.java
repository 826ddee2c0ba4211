/*
 * Carries the activity, the Bundle passed to onCreate and the join point, so around advice can run
 * ChatForSingleActivity.onCreate_aroundBody4 from run. run returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$AjcClosure5 extends AroundClosure {
    public ChatForSingleActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity.onCreate_aroundBody4((ChatForSingleActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
