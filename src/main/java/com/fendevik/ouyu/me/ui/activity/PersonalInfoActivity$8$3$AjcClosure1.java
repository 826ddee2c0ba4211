/*
 * Holds the arguments of one PersonalInfoActivity$8$3 click so that TraceAspect can run its click
 * body later by calling run.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$8$3$AjcClosure1  extends AroundClosure {
    public PersonalInfoActivity$8$3$AjcClosure1(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the listener, the view and the JoinPoint in that order, and each cast here
        // depends on it.
        PersonalInfoActivity$8$3.onClick_aroundBody0((PersonalInfoActivity$8$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
