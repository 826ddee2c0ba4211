/*
 * Closure that TraceAspect runs to finish a DeleteCancelListener click. It unpacks the listener,
 * view and join point stored at construction and passes them to onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteCancelListenerAjcClosure1 extends AroundClosure {
    public DeleteCancelListenerAjcClosure1(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] objs) {
        // The state order must match the array built in onClick: listener, view, join point.
        DeleteCancelListener.onClickBody((DeleteCancelListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
