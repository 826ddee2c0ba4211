/*
 * Holds one ShareClickListener click for TraceAspect; run casts the saved state back and calls the
 * listener's onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareClickListenerClosure extends AroundClosure{

    public ShareClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareClickListener.onClick_aroundBody0((ShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
