/*
 * Replays LookNumClickListener.handleClick from saved state once the tracing aspect proceeds
 * through this closure.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LookNumClickClosure extends AroundClosure {
    public LookNumClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices must match the array order built in onClick: listener, then view, then join
        // point.
        LookNumClickListener.handleClick((LookNumClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
