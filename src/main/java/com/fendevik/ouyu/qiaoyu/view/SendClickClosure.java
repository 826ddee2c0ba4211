/*
 * Carries the listener, view and join point saved by SendClickListener.onClick, and on run passes
 * them to handleClick, returning null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendClickClosure extends AroundClosure {
    public SendClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        SendClickListener.handleClick((SendClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
