/*
 * Wraps a ShareTaskAppClickListener click as an AspectJ around-closure, so that advice can run
 * that listener's onClickBody through run.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareAppClickListenerAjcClosure1 extends AroundClosure {
    public ShareAppClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The state array must hold the listener, the view and the join point, in that order, as
     * ShareTaskAppClickListener.onClick packs it; the argument is ignored and the result is always
     * null.
     */
    @Override
    public Object run(Object[] localObject) {ShareTaskAppClickListener localShareAppClickListener = (ShareTaskAppClickListener)this.state[0];View localView = (View)this.state[1];JoinPoint localJoinPoint = (JoinPoint)this.state[2];ShareTaskAppClickListener.onClickBody(localShareAppClickListener, localView, localJoinPoint);return null;}
}
