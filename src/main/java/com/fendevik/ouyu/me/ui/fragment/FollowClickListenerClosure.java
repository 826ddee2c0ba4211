/*
 * Holds the listener, view and join-point array for TraceAspect. run ignores its argument, calls
 * FollowClickListener.onClickBody with the stored state and returns null.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickListenerClosure extends AroundClosure{
    public FollowClickListenerClosure(Object[] args2) {
        super(args2);
    }

    @Override
    public Object run(Object[] args2) {
        Object[] args=this.state;
        FollowClickListener.onClickBody((FollowClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
