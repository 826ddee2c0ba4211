/*
 * Click listener for the activity's feedback row: it opens FeedBackActivity with a Bundle whose
 * "type" is "1". onClick wraps the click in an AspectJ join point and passes a
 * ZuanshiHistoryFeedbackClosure to TraceAspect.onClick. The navigation itself lives in
 * onClick_aroundBody0, reached through that closure.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ZuanshiHistoryFeedbackListener implements View.OnClickListener {
    /**
     * Held so the static click body can navigate from the activity.
     */
    final ZuanshiHistoryActvity activity;

    ZuanshiHistoryFeedbackListener(ZuanshiHistoryActvity activity) {
        this.activity = activity;
    }


    private static JoinPoint.StaticPart onClickPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ZuanshiHistoryActvity.java", ZuanshiHistoryFeedbackListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.ZuanshiHistoryActvity$7","android.view.View","v","", "void"),300);
    }

    @Override
    public void onClick(View view) {
        try {
            // The state order must match what ZuanshiHistoryFeedbackClosure unpacks: listener,
            // view, join point.
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = {this,view, point};
            ZuanshiHistoryFeedbackClosure closure = new ZuanshiHistoryFeedbackClosure(state);
            traceAspect.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static {
        // Fills onClickPoint when the class loads, before any click can build a join point from
        // it.
        initJoinPoints();
    }

    static final void onClick_aroundBody0(ZuanshiHistoryFeedbackListener listener, View view, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        listener.activity.goToNextActivity(FeedBackActivity.class, bundle);
    }

    /**
     * The same unchecked rethrow as the activity uses, so the aspect's Throwable leaves onClick
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
