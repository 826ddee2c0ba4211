/*
 * Holds a click's listener, view and join point as closure state; when run is invoked through the
 * linked join point, it passes them to ChatForPkGrounpActivity$50$1.onClick_aroundBody0 and
 * returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForPkGrounpActivity$50$1$AjcClosure1 extends AroundClosure {
    public ChatForPkGrounpActivity$50$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForPkGrounpActivity$50$1.onClick_aroundBody0((ChatForPkGrounpActivity$50$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
