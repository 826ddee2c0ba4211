/*
 * Keeps the loop listener, view and join point as closure state; when the aspect proceeds, run
 * calls LoopClickListener.doClick with them and returns null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoopClickClosure extends AroundClosure {
    public LoopClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoopClickListener.doClick(
                (LoopClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
