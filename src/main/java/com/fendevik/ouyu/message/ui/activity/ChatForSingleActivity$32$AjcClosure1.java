/*
 * AspectJ closure whose run unpacks the listener, view and join point from its state array and
 * calls ChatForSingleActivity$32.onClick_aroundBody0, returning null for the void click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$32$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$32$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$32.onClick_aroundBody0((ChatForSingleActivity$32) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
