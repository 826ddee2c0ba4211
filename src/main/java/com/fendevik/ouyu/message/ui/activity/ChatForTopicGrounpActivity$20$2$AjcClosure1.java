/*
 * Stores a $20$2 listener, the view and the join point at indexes 0 to 2. When the aspect
 * proceeds, it calls $20$2's onClick_aroundBody0 with them, ignores run's args and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$20$2$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$20$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatForTopicGrounpActivity$20$2.onClick_aroundBody0((ChatForTopicGrounpActivity$20$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
