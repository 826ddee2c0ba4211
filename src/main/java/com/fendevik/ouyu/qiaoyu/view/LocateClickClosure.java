/*
 * Replays LocateClickListener.handleClick from saved state once the tracing aspect proceeds
 * through this closure.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocateClickClosure extends AroundClosure {
    public LocateClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices must match onClick's array order: listener, then view, then join point.
        LocateClickListener.handleClick((LocateClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
