/*
 * Click handler that reloads the recommended feed. It sets the fragment's lastId to "0", empties
 * the loaded list and calls getRecommendNews with that lastId. As with the other listeners,
 * onClick routes through TraceAspect and RecommendRefreshListenerAjcClosure1 before onClickBody
 * runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class RecommendRefreshListener implements View.OnClickListener {
    /**
     * Holds the fragment directly, unlike the menu listeners, which reach it through
     * DynamicFragment$10$1.
     */
    final DynamicFragment fragment;
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", RecommendRefreshListener.class);
        // The description is built once in the static block and shared by every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$1", "android.view.View", "v", "", "void"), 157);
    }

    RecommendRefreshListener(DynamicFragment dynamicFragment) {
        this.fragment = dynamicFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new RecommendRefreshListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    final static void onClickBody(RecommendRefreshListener recommendRefreshListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // lastId is reset before the call below, which reads it back as its argument. The list is
        // cleared first so the loaded results are not added after the old entries.
        recommendRefreshListener.fragment.lastId="0";
        recommendRefreshListener.fragment.datas.clear();
        recommendRefreshListener.fragment.getRecommendNews(recommendRefreshListener.fragment.lastId);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
