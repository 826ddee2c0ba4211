/*
 * Handles a refresh click that reloads the recommended news list from the start. The click is
 * routed through TraceAspect's around advice via RefreshClickClosure, and the body writes the
 * fragment's paging counter and data list directly.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefreshClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final NearbyNewsFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("NearbyNewsFragment.java", RefreshClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.NearbyNewsFragment$1",
                "android.view.View", "v", "", "void"), 173);
    }

    RefreshClickListener(NearbyNewsFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(RefreshClickListener listener, View view, JoinPoint point) {
        // Resets paging to page 1 and empties the list before the request, so getRecommendNews(0)
        // starts from an empty list.
        listener.fragment.currentPage = 1;
        listener.fragment.datas.clear();
        listener.fragment.getRecommendNews(0);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point has the listener as this and target and the view as its argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.onClick(new RefreshClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable without wrapping it.
        throw (T) thrown;
    }
}
