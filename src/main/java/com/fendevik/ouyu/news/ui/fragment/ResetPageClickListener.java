/*
 * Reloads the fragment's recommended news from the first page when clicked. The click goes through
 * TraceAspect's onClick advice with a ResetPageClickListenerClosure holding this listener, the
 * view and the join point. The closure then calls onClick_aroundBody0, which writes the fragment's
 * currentPage and datas fields directly.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetPageClickListener implements View.OnClickListener {

    final FollowNewsFragment fragment;

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    ResetPageClickListener(FollowNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClick_aroundBody0(ResetPageClickListener listener, View view, JoinPoint joinPoint) {
        // Order matters: the page counter and the shared datas list are reset before
        // getRecommendNews(0) runs, so the fetch starts from page 1 with an empty list.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.onClick(new ResetPageClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FollowNewsFragment.java", ResetPageClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$1", "android.view.View", "v", "", "void"), 174);
    }
}
