/*
 * Its state array holds the listener, the View and the JoinPoint, which run casts by position and
 * passes to BubbleChatView$4.onClick_aroundBody0.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BubbleChatView$4$AjcClosure1 extends AroundClosure {
    public BubbleChatView$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BubbleChatView$4.onClick_aroundBody0((BubbleChatView$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
