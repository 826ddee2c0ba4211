/*
 * Handles taps on the reload button of SearchTopicFragment. onClick builds an AspectJ join point
 * from the static part made in the class initializer, packs listener, view and join point into a
 * ReloadClickClosure, and gives it to the analytics TraceAspect. The body then asks the owning
 * fragment for the first page of its current keyword again.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds its fragment so the static body can reach the fragment's page counter, list and keyword.
 */
class ReloadClickListener implements View.OnClickListener {

    final SearchTopicFragment owner;

    ReloadClickListener(SearchTopicFragment owner) {
        this.owner = owner;
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The order here must match the indices ReloadClickClosure.run reads: listener at 0,
            // view at 1, join point at 2.
            Object[] args = {this, v, joinPoint};
            traceAspect.onClick(new ReloadClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    static final void onClickBody(ReloadClickListener listener, View v, JoinPoint joinPoint) {


        // getRecommendNews with flag 0 also resets lastId to "0", so the request is for the first
        // page, and a running pull-to-refresh is finished when the answer arrives.
        listener.owner.currentPage = 1;
        listener.owner.datas.clear();
        listener.owner.getRecommendNews(listener.owner.key, 0);
    }

    /**
     * Runs once from the static block, so onClickStaticPart is set before any click builds a join
     * point from it.
     */
    private static final void initStaticParts() {
        Factory factory = new Factory("SearchTopicFragment.java", ReloadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.SearchTopicFragment$1", "android.view.View", "v", "", "void"), 129);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
