/*
 * AspectJ closure whose run unpacks the listener, view and join point saved in its state array and
 * calls ChatForSingleActivity$24$1.onClick_aroundBody0, returning null for the void click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$24$1$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$24$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$24$1.onClick_aroundBody0((ChatForSingleActivity$24$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
