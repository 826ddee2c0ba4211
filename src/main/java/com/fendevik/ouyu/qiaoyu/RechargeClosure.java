/*
 * Carries the listener, view and join point as closure state; run casts the three slots by
 * position, calls RechargeClickListener.onClickAroundBody0 and returns null for the void click.
 */
package com.fendevik.ouyu.qiaoyu;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeClosure extends AroundClosure {
    public RechargeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        RechargeClickListener.onClickAroundBody0((RechargeClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
