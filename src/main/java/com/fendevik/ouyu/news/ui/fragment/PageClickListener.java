/*
 * Switches a MyViewPager_NoScroll to a fixed page on click. The pager and page index are captured
 * at construction. onClick sends the click through TraceAspect's around advice as a
 * PageClickListenerClosure, and the page change in onClickBody happens only when that closure
 * runs.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PageClickListener implements View.OnClickListener{
    /**
     * Built once in the static initializer and reused for every click on every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    final MyViewPager_NoScroll vpp;
    /**
     * Page index passed to setCurrentItem as is; it is not checked against the pager's page count.
     */
    final int dq;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", PageClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$18", "android.view.View", "v", "", "void"), 1197);
    }

    PageClickListener(TopicHotNewsFragment fragment, MyViewPager_NoScroll myViewPagerNoScroll, int i) {
        this.fragment = fragment;
        this.vpp = myViewPagerNoScroll;
        this.dq = i;
    }

    static final void onClickBody(PageClickListener pageClickListener, View view, JoinPoint joinPoint) {
        // This is the only effect of a click; the view and join point arguments are not read.
        pageClickListener.vpp.setCurrentItem(pageClickListener.dq);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The closure array order {this, v, joinPoint} must match the casts in
            // PageClickListenerClosure.run.
            aspectOf.onClick(new PageClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
