/*
 * Wraps one click on the ChatForSingleActivity$15 listener as an AspectJ around-closure; run casts
 * the listener, view and join point out of the state array and calls onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$15$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$15$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        org.aspectj.lang.JoinPoint ajc$tjp_0 = (org.aspectj.lang.JoinPoint)state[2];
        ChatForSingleActivity$15.onClickBody((ChatForSingleActivity$15)state[0], (android.view.View)state[1], ajc$tjp_0);
        return null;
    }
}
