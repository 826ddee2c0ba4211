/*
 * Closure for ConfirmBlacklistClickListener's traced click. run takes the listener, view and join
 * point from state slots 0 to 2, calls its onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserNewsByUidFragment$9$1$6$2$AjcClosure1 extends AroundClosure {
    public UserNewsByUidFragment$9$1$6$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmBlacklistClickListener.onClick_aroundBody0((ConfirmBlacklistClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
