/*
 * Carries one ResetPageClickListener click for TraceAspect; run casts the saved state back to
 * listener, view and join point and calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetPageClickListenerClosure extends AroundClosure{

    public ResetPageClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResetPageClickListener.onClick_aroundBody0((ResetPageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
