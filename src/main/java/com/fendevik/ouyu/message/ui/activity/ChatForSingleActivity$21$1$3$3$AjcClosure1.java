package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * State holds listener, view and join point, passed in that order to onClickBody of
 * QqwfClickListener.
 */
public class ChatForSingleActivity$21$1$3$3$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$21$1$3$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        QqwfClickListener.onClickBody((QqwfClickListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
