/*
 * Lets AspectJ run a detail-item click: run unpacks the listener, view and join point that
 * NewsDetailClickListener.onClick stored, in that order, and calls its click body.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDetailClickClosure extends AroundClosure {
    public NewsDetailClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        NewsDetailClickListener.onClick_aroundBody0((NewsDetailClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
