/*
 * Runs the feedback listener's click body, reading the listener, the clicked view and the join
 * point from state slots 0, 1 and 2; run's args are ignored.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZuanshiHistoryFeedbackClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZuanshiHistoryFeedbackListener.onClick_aroundBody0((ZuanshiHistoryFeedbackListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }

    public ZuanshiHistoryFeedbackClosure(Object[] args) {
        super(args);
    }

}
