/*
 * Switches a MyViewPager_NoScroll to a fixed item when its view is clicked. Each listener stores
 * the pager and the item index when it is built. onClick sends the click through
 * TraceAspect.onClick by way of a PageSwitchClickListenerClosure, and the switch happens only when
 * the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.MyViewPager_NoScroll;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PageSwitchClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer; every instance passes it to makeJP.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", PageSwitchClickListener.class);
        // The signature names TopicNewNewsFragment$18 as the declaring type, so join points from
        // this listener carry that name.
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$18", "android.view.View", "v", "", "void"), 1199);
    }

    static {
        initJoinPoints();
    }

     private final TopicNewNewsFragment fragment;

     /**
      * Set at construction and never changed, so a given listener always selects the same item.
      */
     private final int dq;

     private final MyViewPager_NoScroll vpp;

    PageSwitchClickListener(TopicNewNewsFragment fragment, MyViewPager_NoScroll vpp, int dq) {
        this.fragment = fragment;
        this.vpp = vpp;
        this.dq = dq;
    }

    final static void handleClick(PageSwitchClickListener pageSwitchClickListener, View v, JoinPoint joinPoint) {
        // Given the same dq, repeated clicks select the same item again.
        pageSwitchClickListener.vpp.setCurrentItem(pageSwitchClickListener.dq);
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint        = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect traceAs        = TraceAspect.aspectOf();
            ProceedingJoinPoint linkds = new PageSwitchClickListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            // The closure unpacks this, v and joinPoint in this order.
            traceAs.onClick(linkds);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable as is, even a checked one, without a
        // throws clause on onClick.
        throw (T) thrown;
    }


}
