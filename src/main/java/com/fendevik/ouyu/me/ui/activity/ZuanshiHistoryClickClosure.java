/*
 * Runs the activity's click body from the state array, where slot 0 is the activity, slot 1 the
 * clicked view and slot 2 the join point; run's own args are unused.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZuanshiHistoryClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZuanshiHistoryActvity.onClick_aroundBody0((ZuanshiHistoryActvity) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }

    public ZuanshiHistoryClickClosure(Object[] args) {
        super(args);
    }

}
