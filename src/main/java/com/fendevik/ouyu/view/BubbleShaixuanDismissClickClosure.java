/*
 * Around closure whose run ignores its argument array, unpacks the listener, clicked view and join
 * point saved in state, and passes them to BubbleShaixuanDismissClickListener.performClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BubbleShaixuanDismissClickClosure extends AroundClosure {
    public BubbleShaixuanDismissClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BubbleShaixuanDismissClickListener.performClick((BubbleShaixuanDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
