/*
 * Closure for the getTxTick click of ChatForTopicGrounpActivity$44$3$2; run casts the three saved
 * slots back and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$44$3$2$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$44$3$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForTopicGrounpActivity$44$3$2.onClick_aroundBody0((ChatForTopicGrounpActivity$44$3$2)state[0], (View)state[1], (JoinPoint)state[2]);
        // null is returned because the click body returns void.
        return null;
    }
}
