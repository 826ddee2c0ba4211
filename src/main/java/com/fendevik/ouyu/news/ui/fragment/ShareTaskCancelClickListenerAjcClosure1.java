/*
 * Lets the tracing aspect run ShareTaskCancelClickListener's click body, using the listener, the
 * view and the join point it stored.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareTaskCancelClickListenerAjcClosure1 extends AroundClosure {
    public ShareTaskCancelClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state[0] to state[2] into locals and ignores the array given to run. It returns null
     * because the body is void.
     */
    @Override
    public Object run(Object[] localObject) {ShareTaskCancelClickListener localCancelClickListener = (ShareTaskCancelClickListener)this.state[0];View localView = (View)this.state[1];JoinPoint localJoinPoint = (JoinPoint)this.state[2];ShareTaskCancelClickListener.onClickBody(localCancelClickListener, localView, localJoinPoint);return null;}
}
