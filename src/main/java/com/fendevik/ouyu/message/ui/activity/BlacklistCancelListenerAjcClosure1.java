/*
 * Closure the trace aspect runs for BlacklistCancelListener clicks: run ignores its args and
 * unpacks the stored state array, in the order onClick built it, into onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlacklistCancelListenerAjcClosure1 extends AroundClosure {
    public BlacklistCancelListenerAjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlacklistCancelListener.onClickBody((BlacklistCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
