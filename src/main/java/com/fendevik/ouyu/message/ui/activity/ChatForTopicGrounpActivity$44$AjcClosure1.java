/*
 * Closure for the click handler of ChatForTopicGrounpActivity$44; run unpacks the saved listener,
 * view and join point and calls onClick_aroundBody0, returning null because the click returns
 * void.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$44$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$44$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForTopicGrounpActivity$44.onClick_aroundBody0((ChatForTopicGrounpActivity$44)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
