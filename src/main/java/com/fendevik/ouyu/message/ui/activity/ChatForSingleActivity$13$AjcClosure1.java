/*
 * Wraps one click on the ChatForSingleActivity$13 listener as an AspectJ around-closure: run reads
 * the listener, the view and the join point from the state array, then calls onClickBody with
 * them.
 */
package com.fendevik.ouyu.message.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ChatForSingleActivity$13$AjcClosure1 extends AroundClosure {
    public ChatForSingleActivity$13$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        org.aspectj.lang.JoinPoint ajc$tjp_0 = (org.aspectj.lang.JoinPoint)state[2];
        ChatForSingleActivity$13 listener = (ChatForSingleActivity$13)state[0];
        ChatForSingleActivity$13.onClickBody(listener, (android.view.View)state[1], ajc$tjp_0);
        return null;
    }
}
