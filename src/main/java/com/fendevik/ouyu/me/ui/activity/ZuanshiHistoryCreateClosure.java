/*
 * Runs onCreate_aroundBody2, which does the superclass onCreate and view binding. It reads the
 * activity, saved bundle and join point from state slots 0, 1 and 2.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZuanshiHistoryCreateClosure extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZuanshiHistoryActvity.onCreate_aroundBody2((ZuanshiHistoryActvity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
        return null;
    }

    public ZuanshiHistoryCreateClosure(Object[] args) {
        super(args);
    }
}
