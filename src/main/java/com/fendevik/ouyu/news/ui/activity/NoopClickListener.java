/*
 * Click handler the adapter sets on a video tile's main image. Grid views are reused, so setting
 * it replaces any add-photo or preview listener the view kept from an earlier binding. onClick
 * still builds the join point and hands a NoopClickListenerClosure to TraceAspect's onClick
 * advice, so the tap reaches the advice. onClickBody itself changes nothing in the activity.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class NoopClickListener implements View.OnClickListener {
    final PostNewsActivity$2 adapter;

    private static JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            // ajc$tjp_0 is filled by the static initializer at class load, so it is set before any
            // click.
            JoinPoint makeJP = Factory.makeJP(NoopClickListener.ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] fromArgs = new Object[]{this, view, makeJP};
            aspect.onClick(new NoopClickListenerClosure(fromArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Clicking a video thumbnail does nothing; playback goes through the play icon
    static final void onClickBody(NoopClickListener listener, View view, JoinPoint joinPoint) {
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PostNewsActivity.java", NoopClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.activity.PostNewsActivity$2$4", "android.view.View", "v", "", "void"), 504);
    }

    static {
        initJoinPoints();
    }

    NoopClickListener(PostNewsActivity$2 adapter) {
        this.adapter = adapter;
    }

    // Rethrows the aspect's checked throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
