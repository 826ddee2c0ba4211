/*
 * Closure handed to TraceAspect's around advice for the activity's own click handler. run unpacks
 * the activity, view and join point and calls PersonalInfoActivity.onClick_aroundBody0, returning
 * null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$AjcClosure1 extends AroundClosure {
    public PersonalInfoActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalInfoActivity.onClick_aroundBody0((PersonalInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
