/*
 * Around-closure for the $31 listener: run casts state entries 0 to 2 to the listener, the clicked
 * view and the join point, hands them to onClickBody, and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatForTopicGrounpActivity$31$AjcClosure1 extends AroundClosure {
    public ChatForTopicGrounpActivity$31$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ChatForTopicGrounpActivity$31.onClickBody((ChatForTopicGrounpActivity$31) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
