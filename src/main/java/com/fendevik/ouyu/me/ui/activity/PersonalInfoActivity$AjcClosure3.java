/*
 * Closure for around advice on the activity's onCreate. run unpacks the activity, the saved-state
 * Bundle and the join point and calls onCreate_aroundBody2, returning null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure3 extends AroundClosure {
    public PersonalInfoActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalInfoActivity.onCreate_aroundBody2((PersonalInfoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
