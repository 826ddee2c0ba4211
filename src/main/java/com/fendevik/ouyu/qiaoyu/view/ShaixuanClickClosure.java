/*
 * Stores the listener, view and join point as closure state; when the aspect proceeds, run
 * forwards them to ShaixuanClickListener.doClick and returns null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShaixuanClickClosure extends AroundClosure {

    public ShaixuanClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShaixuanClickListener.doClick(
                (ShaixuanClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
