/*
 * Closure the trace aspect runs for BlacklistConfirmListener clicks: run ignores its args and
 * unpacks the stored state, listener at 0, view at 1 and join point at 2, into onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlacklistConfirmListenerAjcClosure1 extends AroundClosure {
    public BlacklistConfirmListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlacklistConfirmListener.onClickBody((BlacklistConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
