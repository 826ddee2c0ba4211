/*
 * Wraps a CancelClickListener click as an AspectJ around-closure, so that advice can later run the
 * listener's body through run.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickListenerAjcClosure1 extends AroundClosure {
    public CancelClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The state array must hold the listener, the clicked view and the join point, in that order,
     * or the casts throw ClassCastException; run ignores its own argument and always returns null.
     */
    @Override
    public Object run(Object[] localObject) {CancelClickListener localCancelClickListener = (CancelClickListener)this.state[0];View localView = (View)this.state[1];JoinPoint localJoinPoint = (JoinPoint)this.state[2];CancelClickListener.onClickBody(localCancelClickListener, localView, localJoinPoint);return null;}
}
