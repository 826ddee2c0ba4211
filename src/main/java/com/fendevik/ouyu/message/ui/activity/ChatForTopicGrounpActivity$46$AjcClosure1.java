/*
 * Closure that TraceAspect runs for a ChatForTopicGrounpActivity$46 click. Its run method casts
 * state entries 0, 1 and 2 to listener, view and join point, calls onClick_aroundBody0 and returns
 * null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$46$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$46$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        ChatForTopicGrounpActivity$46.onClick_aroundBody0((ChatForTopicGrounpActivity$46) objs[0], (View) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
