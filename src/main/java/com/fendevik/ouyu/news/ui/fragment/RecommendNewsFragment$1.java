/*
 * Click listener on RecommendNewsFragment that restarts the recommended list from the first page.
 * onClick does not do that work itself: it builds an AspectJ join point from the static part
 * prepared at class load and passes a closure to TraceAspect's onClick advice. The list reset runs
 * in onClick_aroundBody0, which is reached through that closure.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$1 implements View.OnClickListener {
    /**
     * Static join point describing onClick's execution, filled by ajc$preClinit before any
     * instance exists and shared by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecommendNewsFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$1",
                        "android.view.View", "v", "", "void"), 165);
    }

    RecommendNewsFragment$1(RecommendNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$1 listener, View view, JoinPoint point) {
        // currentPage and datas are reset before getRecommendNews so the fetch starts from page 1
        // on an empty list.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An unchecked generic cast throws the caught Throwable unwrapped, even a checked one.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
