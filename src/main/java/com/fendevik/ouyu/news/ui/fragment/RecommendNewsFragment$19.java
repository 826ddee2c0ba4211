/*
 * Switches a MyViewPager_NoScroll to a fixed page when a view is clicked. The pager and the page
 * index are captured at construction. onClick wraps this listener, the view and a join point from
 * ajc$tjp_0 in a closure passed to TraceAspect, and handleClick only calls setCurrentItem with the
 * stored index.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$19 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final MyViewPager_NoScroll viewPager;
    /**
     * Fixed for the life of the listener; for example, a listener built with 2 moves the pager to
     * its third page on every click.
     */
    final int pageIndex;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$19(RecommendNewsFragment fragment, MyViewPager_NoScroll myViewPager_NoScroll, int i) {
        this.fragment = fragment;
        this.viewPager = myViewPager_NoScroll;
        this.pageIndex = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$19.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$19", "android.view.View", "v", "", "void"), 1242);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$19$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(RecommendNewsFragment$19 listener, View view, JoinPoint joinPoint) {
        // The clicked view and the join point are not read here, and only the stored index decides
        // the page.
        listener.viewPager.setCurrentItem(listener.pageIndex);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
