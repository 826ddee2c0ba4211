/*
 * Carries the activity, clicked view and join point so TraceAspect can run the activity's onClick
 * body. run casts the three state entries by position and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountLogOffActivity$AjcClosure1 extends AroundClosure {
    public AccountLogOffActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AccountLogOffActivity.onClick_aroundBody0((AccountLogOffActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
