/*
 * Click handler that resets the fragment's news list to its first page and fetches it again.
 * onClick does not do this work itself. It builds a join point, packs this listener, the view and
 * the point into an OnClickClosure, and passes that to the tracing aspect's onClick. The aspect
 * then reaches onClickBody through the closure's run. The static join-point descriptor is built
 * once, by the static initializer, before any click can happen.
 */
package com.fendevik.ouyu.me.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyPostNewsFragment$1 implements View.OnClickListener {
    /**
     * Stays null until the static block calls initPoints, and is shared by every click after that.
     */
    private static JoinPoint.StaticPart onClickPoint = null;
    final MyPostNewsFragment fragment;
    
    MyPostNewsFragment$1(MyPostNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(MyPostNewsFragment$1 listener, View view, JoinPoint point) {
        // The page counter and the list are cleared before the fetch, so results from
        // getRecommendNews(0) start a fresh first page and are not added after stale rows.
        listener.fragment.currentPage=1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }
    
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            // The closure is linked to its join point before it is handed over, so the aspect can
            // both inspect the click and proceed into onClickBody.
            aspect.onClick((new MyPostNewsFragment$1$OnClickClosure(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or the body throws, checked or unchecked, leaves onClick
            // unchanged, even though onClick declares no exceptions.
            throw rethrow(throwable);
        }

    }
    
    private static void initPoints() {
        Factory factory = new Factory("MyPostNewsFragment.java", MyPostNewsFragment$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.fragment.MyPostNewsFragment$1", "android.view.View", "v", "", "void"), 160);
    }
    
    static {
        initPoints();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
