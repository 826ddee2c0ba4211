/*
 * Holds the blacklist listener, the clicked view and the join point in its state array. run
 * unpacks them for TraceAspect's around advice, calls onClick_aroundBody0 and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$9$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$9.onClick_aroundBody0((ChatForSingleActivity$9)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
