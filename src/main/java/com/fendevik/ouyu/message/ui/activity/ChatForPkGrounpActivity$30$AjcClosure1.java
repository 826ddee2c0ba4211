/*
 * Holds a click's listener, view and join point as closure state; when run is invoked through the
 * linked join point, it passes them to ChatForPkGrounpActivity$30.onClickBody and returns null,
 * since that method is void.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$30$AjcClosure1 extends AroundClosure {
    public ChatForPkGrounpActivity$30$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForPkGrounpActivity$30.onClickBody((ChatForPkGrounpActivity$30) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
