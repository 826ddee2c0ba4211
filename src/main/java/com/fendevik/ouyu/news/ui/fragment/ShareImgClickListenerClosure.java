/*
 * Carries one ShareImgClickListener click for TraceAspect; run unpacks listener, view and join
 * point and calls the listener's onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareImgClickListenerClosure extends AroundClosure{

    public ShareImgClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareImgClickListener.onClick_aroundBody0((ShareImgClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
