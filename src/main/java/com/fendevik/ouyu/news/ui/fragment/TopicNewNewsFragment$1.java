/*
 * Restarts the fragment's list from page one when the view it is set on is clicked. onClickAround
 * resets currentPage, empties datas, then calls getRecommendNews(0) on the fragment. onClick sends
 * the click through TraceAspect using TopicNewNewsFragment$1$AjcClosure1. Here the join point's
 * declaring type matches this class's own name.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewNewsFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;
    final TopicNewNewsFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TopicNewNewsFragment.java", TopicNewNewsFragment$1.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$1",
                        "android.view.View", "v", "", "void"), 174);
    }

    TopicNewNewsFragment$1(TopicNewNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickAround(TopicNewNewsFragment$1 listener, View v, JoinPoint point) {
        // currentPage and datas are reset before getRecommendNews runs, so the request starts with
        // page 1 and an empty list.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    // The click body runs through the tracking aspect, which calls onClickAround.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            // The order this, v, point must match the indexes
            // TopicNewNewsFragment$1$AjcClosure1.run reads.
            aspect.onClick(new TopicNewNewsFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
