/*
 * Stores the listener, the View and the JoinPoint, and run passes them by position to
 * BubbleChatView$5.onClick_aroundBody0.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BubbleChatView$5$AjcClosure1 extends AroundClosure {
    public BubbleChatView$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BubbleChatView$5.onClick_aroundBody0((BubbleChatView$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
