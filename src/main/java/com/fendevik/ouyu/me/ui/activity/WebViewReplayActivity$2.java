/*
 * Handles clicks on the activity's submit text view. Each click is wrapped as an AspectJ join
 * point and passed to TraceAspect, which runs onClick_aroundBody0 through
 * WebViewReplayActivity$2$AjcClosure1. That body reads the business type of the activity's
 * zuanshiadd and either shows the jubao dialog or opens FeedBackActivity with a type extra. The
 * static join-point description is built once when the class initialises and is reused on every
 * click.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebViewReplayActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WebViewReplayActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewReplayActivity.java", WebViewReplayActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity$2",
                "android.view.View", "v", "", "void"), 75);
    }

    WebViewReplayActivity$2(WebViewReplayActivity activity) {
        this.activity = activity;
    }

    // Opens the report dialog or the feedback page depending on the reply's business type
    static final void onClick_aroundBody0(WebViewReplayActivity$2 listener, View v, JoinPoint point) {
        Bundle bundle = new Bundle();
        // Switching on a String throws NullPointerException if getBizType() returns null. Any
        // value other than "1", "2" or "3" matches no case, so the click does nothing.
        switch (listener.activity.zuanshiadd.getBizType()) {
            case "1":
                listener.activity.jubao();
                break;
            case "2":
                bundle.putString("type", "2");
                listener.activity.goToNextActivity(FeedBackActivity.class, bundle);
                // Feedback type is swapped: biz type "2" sends "2" and biz type "3" sends "1".
                // Each of these branches finishes the activity right after starting
                // FeedBackActivity.
                listener.activity.finish();
                break;
            case "3":
                bundle.putString("type", "1");
                listener.activity.goToNextActivity(FeedBackActivity.class, bundle);
                listener.activity.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.onClick(new WebViewReplayActivity$2$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Never returns normally. The unchecked cast lets a checked Throwable from the aspect leave
     * onClick undeclared, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
