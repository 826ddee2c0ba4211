/*
 * Lets TraceAspect run the click body of BubbleChatView$7: run reads listener, view and join point
 * from state in that order and returns null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BubbleChatView$7$AjcClosure1 extends AroundClosure {
    public BubbleChatView$7$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BubbleChatView$7.onClick_aroundBody0((BubbleChatView$7) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
