/*
 * Handles a click by dismissing the CommonDialog passed to the constructor. onClick creates an
 * AspectJ join point from a static part, which is built once in the static initializer. It passes
 * TraceAspect.onClick a closure over this listener, the view and the join point, and
 * NewsDetailsActivity$6$AjcClosure1 unpacks them and calls onClickBody.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$6 implements android.view.View.OnClickListener {
    /**
     * Shared by all instances and filled before first use by the static initializer.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    final NewsDetailsActivity activity;
    /**
     * The dialog this listener closes; it is set once in the constructor and never replaced.
     */
    final CommonDialog commonDialog;

    static {
        initJoinPoint();
    }

    NewsDetailsActivity$6(NewsDetailsActivity newsdetailsactivity, CommonDialog commondialog) {
        super();
        this.activity = newsdetailsactivity;
        this.commonDialog=commondialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$6.class);
        // Describes onClick as a public void method with one View parameter named v for the join
        // point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$6", "android.view.View", "v", "", "void"), 619);
    }

    /**
     * Static, so it receives the listener explicitly; the view and join point are not read.
     */
    static final void onClickBody(NewsDetailsActivity$6 onclicklistener, View view, JoinPoint jointpoint) {
        onclicklistener.commonDialog.dismiss();
    }

    // Routes the click through the analytics aspect, which then runs onClickBody.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index 0 is this listener, 1 the view and 2 the join point, the order
            // NewsDetailsActivity$6$AjcClosure1 casts them back in.
            Object[] args = {this, view, joinpoint};
            aspect.onClick(new NewsDetailsActivity$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or body throws leaves onClick unchanged, checked exceptions
            // included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
