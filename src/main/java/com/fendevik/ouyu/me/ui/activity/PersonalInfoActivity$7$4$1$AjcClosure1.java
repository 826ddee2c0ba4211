/*
 * Holds the arguments of one PersonalInfoActivity$7$4$1 click so that TraceAspect can run the tag
 * toggle later by calling run.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalInfoActivity$7$4$1$AjcClosure1 extends AroundClosure {
    public PersonalInfoActivity$7$4$1$AjcClosure1(Object[] args){super(args);}

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the listener, the view and the JoinPoint in the order onClick packs them,
        // and each cast here depends on that order.
        PersonalInfoActivity$7$4$1.onClick_aroundBody0((PersonalInfoActivity$7$4$1)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
