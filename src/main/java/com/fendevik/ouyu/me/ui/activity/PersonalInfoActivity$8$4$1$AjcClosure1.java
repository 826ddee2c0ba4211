/*
 * Closure handed to TraceAspect's around advice for a tag-cell click. run unpacks the listener,
 * view and join point stored at construction and calls
 * PersonalInfoActivity$8$4$1.onClick_aroundBody0, returning null.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$8$4$1$AjcClosure1 extends AroundClosure {
    public PersonalInfoActivity$8$4$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalInfoActivity$8$4$1.onClick_aroundBody0((PersonalInfoActivity$8$4$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
