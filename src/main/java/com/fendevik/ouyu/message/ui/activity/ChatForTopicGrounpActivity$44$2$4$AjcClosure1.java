/*
 * Closure that carries a getTxTick click from ChatForTopicGrounpActivity$44$2$4 into the around
 * advice; run calls onClick_aroundBody0 with the saved state.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$44$2$4$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$44$2$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the wrapped onClick returns void.
        ChatForTopicGrounpActivity$44$2$4.onClick_aroundBody0((ChatForTopicGrounpActivity$44$2$4)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
