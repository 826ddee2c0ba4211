/*
 * Carries the activity, saved-state bundle and join point for TraceAspect's pageOpen advice. run
 * calls onCreate_aroundBody2, which performs the superclass onCreate and then the view binding.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountLogOffActivity$AjcClosure3 extends AroundClosure {
    public AccountLogOffActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AccountLogOffActivity.onCreate_aroundBody2((AccountLogOffActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
