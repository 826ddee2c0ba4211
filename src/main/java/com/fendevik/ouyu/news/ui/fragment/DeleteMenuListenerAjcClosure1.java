/*
 * Closure that TraceAspect invokes to carry out a DeleteMenuListener click. It passes the stored
 * listener, view and join point to onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMenuListenerAjcClosure1 extends AroundClosure {
    public DeleteMenuListenerAjcClosure1(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] objs) {
        DeleteMenuListener.onClickBody((DeleteMenuListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
