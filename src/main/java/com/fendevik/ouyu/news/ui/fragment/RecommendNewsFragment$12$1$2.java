/*
 * Click listener on an option in the fragment's newsMoreDialog that only closes that menu; the
 * dialog is reached through outer.outer from RecommendNewsFragment$12. A click first builds an
 * AspectJ join point from the static part prepared at class load and hands TraceAspect a closure.
 * onClick_aroundBody0 runs when that closure runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$2 implements View.OnClickListener {
    /**
     * Static join point for onClick's execution, set once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecommendNewsFragment$12$1 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$12$1$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$2",
                        "android.view.View", "v", "", "void"), 763);
    }

    RecommendNewsFragment$12$1$2(RecommendNewsFragment$12$1 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$12$1$2 listener, View view, JoinPoint point) {
        listener.outer.outer.fragment.newsMoreDialog.dismiss();
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$12$1$2$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows whatever the advice threw, checked or not, without wrapping, using an erased
     * generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
