/*
 * Closure that TraceAspect runs to finish a RecommendRefreshListener click. It passes the stored
 * listener, view and join point to onClickBody.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendRefreshListenerAjcClosure1 extends AroundClosure {
    public RecommendRefreshListenerAjcClosure1(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] objs) {
        RecommendRefreshListener.onClickBody((RecommendRefreshListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
