/*
 * Click listener for the right tab that routes each click through TraceAspect before acting.
 * onClick packs itself, the view and a join point into a closure and hands it to the aspect's
 * onClick. When the aspect proceeds, the closure calls onClickBody, which shows page 1 of the
 * activity's ViewPager. The static part describing onClick is built once, when the class loads.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicNewsListShowActivity$3 implements android.view.View.OnClickListener {
    final TopicNewsListShowActivity activity;

    TopicNewsListShowActivity$3(final TopicNewsListShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with v as its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            Object aspect = TraceAspect.aspectOf();
            Object array[] = {this, v, joinPoint};
            TraceAspect traceAspect = (TraceAspect) aspect;
            traceAspect.onClick(new TopicNewsListShowActivity$3$AjcClosure1(array).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect, checked ones included, escape unchanged instead of being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewsListShowActivity.java", TopicNewsListShowActivity$3.class);

        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.news.ui.activity.TopicNewsListShowActivity$3",
                        "android.view.View", "v", "", "void"), 121);
    }

    static {
        initJoinPoints();
    }

    static final void onClickBody(
            TopicNewsListShowActivity$3 listener,
            android.view.View v,
            org.aspectj.lang.JoinPoint joinPoint
    ) {
        // When the page actually changes, selecting page 1 fires the activity's onPageSelected,
        // which highlights the right header.
        listener.activity.vpttt.setCurrentItem(1);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
