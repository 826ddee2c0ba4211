/*
 * Closure whose run ignores its args and passes the stored listener, view and join point, at
 * indexes 0, 1 and 2, to ChatForSingleActivity$21$1$4.onClick_aroundBody0, returning null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlacklistClickListenerAjcClosure1 extends AroundClosure {
    public BlacklistClickListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$21$1$4.onClick_aroundBody0((ChatForSingleActivity$21$1$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
