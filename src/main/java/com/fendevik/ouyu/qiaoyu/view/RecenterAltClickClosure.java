/*
 * Stores the listener, view and join point as closure state; when the aspect proceeds, run passes
 * them to RecenterAltClickListener.doClick and returns null.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecenterAltClickClosure extends AroundClosure {
    public RecenterAltClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecenterAltClickListener.doClick(
                (RecenterAltClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
