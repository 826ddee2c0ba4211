/*
 * Closure that TraceAspect's around advice receives from the getTxJb click; when the advice
 * proceeds, run replays the saved click in onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$44$2$3$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$44$2$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the order of onClick's array: listener, view, join point.
        ChatForTopicGrounpActivity$44$2$3.onClick_aroundBody0((ChatForTopicGrounpActivity$44$2$3)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
