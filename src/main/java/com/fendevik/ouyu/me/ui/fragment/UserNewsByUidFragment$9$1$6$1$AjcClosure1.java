/*
 * Closure for the traced click of UserNewsByUidFragment$9$1$6$1. run pulls the listener, view and
 * join point from state slots 0, 1 and 2, calls onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNewsByUidFragment$9$1$6$1$AjcClosure1 extends AroundClosure {
    public UserNewsByUidFragment$9$1$6$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        UserNewsByUidFragment$9$1$6$1.onClick_aroundBody0((UserNewsByUidFragment$9$1$6$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
