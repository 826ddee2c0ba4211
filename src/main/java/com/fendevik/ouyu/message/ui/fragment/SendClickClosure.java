/*
 * Carries the send click into TraceAspect's around advice; run ignores its argument and calls
 * handleClick with the stored listener, view and join point.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendClickClosure extends AroundClosure {
    public SendClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendClickListener.handleClick((SendClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
