/*
 * Wraps a ShareDialogClickListener click as an AspectJ around-closure, so that TraceAspect advice
 * can run that listener's onClickBody through run.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareDialogClickListenerAjcClosure1 extends AroundClosure {
    public ShareDialogClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The state array must hold the listener, the view and the join point, in that order, as
     * ShareDialogClickListener.onClick packs it; run ignores its argument and returns null.
     */
    @Override
    public Object run(Object[] localObject) {ShareDialogClickListener localShareDialogClickListener = (ShareDialogClickListener)this.state[0];View localView = (View)this.state[1];JoinPoint localJoinPoint = (JoinPoint)this.state[2];ShareDialogClickListener.onClickBody(localShareDialogClickListener, localView, localJoinPoint);return null;}
}
