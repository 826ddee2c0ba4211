package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State holds listener, view and join point, passed in that order to onClick_aroundBody0 of
 * ChatForSingleActivity$21$1$3$3.
 */
public class ChatForSingleActivity$21$1$3$3$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$21$1$3$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForSingleActivity$21$1$3$3.onClick_aroundBody0((ChatForSingleActivity$21$1$3$3) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
