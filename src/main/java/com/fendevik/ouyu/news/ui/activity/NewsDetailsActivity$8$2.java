/*
 * Click listener that dismisses the activity's share dialog. onClick builds an AspectJ join point
 * and hands the tracing aspect a closure. When the aspect proceeds, the closure calls
 * onClick_aroundBody0, which holds the real work.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDetailsActivity$8$2 implements View.OnClickListener {
    /**
     * Static description of the onClick execution. ajc$preClinit fills it once when the class
     * loads, and every click reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NewsDetailsActivity$8 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewsDetailsActivity.java", NewsDetailsActivity$8$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity$8$2",
                "android.view.View", "v", "", "void"), 716);
    }

    NewsDetailsActivity$8$2(NewsDetailsActivity$8 outer) {
        this.outer = outer;
    }

    static final void onClick_aroundBody0(NewsDetailsActivity$8$2 listener, View view, JoinPoint joinPoint) {
        listener.outer.activity.shareShowDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The click body runs through the tracing aspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new NewsDetailsActivity$8$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable unchanged. The unchecked type parameter lets a checked exception
     * leave onClick without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
