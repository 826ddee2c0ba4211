/*
 * Bundles the listener, view and join point from ReportTypeFiveListener.onClick; run casts them
 * back in that order, invokes onClickBody and returns null.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportTypeFiveClosure extends AroundClosure {
    public ReportTypeFiveClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ReportTypeFiveListener.onClickBody((ReportTypeFiveListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
