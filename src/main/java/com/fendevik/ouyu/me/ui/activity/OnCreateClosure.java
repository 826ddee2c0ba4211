/*
 * Keeps the activity, its Bundle and the join point as closure state and, when run, calls
 * LoadingActivity.onCreateBody with them, ignoring the run argument array.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoadingActivity.onCreateBody((LoadingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
