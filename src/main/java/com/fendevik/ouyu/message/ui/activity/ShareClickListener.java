/*
 * Share click listener bound directly to the activity rather than to a CountdownHandler. Each
 * click becomes an AspectJ join point, goes through TraceAspect.onClick inside
 * ShareClickListenerClosure1, and proceeding runs performClick, which calls doShare(0) on the
 * activity. The static part is built once per class.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {

    /**
     * Created in the static block at class load and reused for every click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final ChatForTopicGrounpActivity activity;

    static {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ShareClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$25", "android.view.View", "v", "",
                        "void"), 1554);
    }

    ShareClickListener(ChatForTopicGrounpActivity activity) {
        this.activity = activity;
    }

    static final void performClick(ShareClickListener listener, View v, JoinPoint point) {
        // Calls the activity's doShare with 0; activity must not be null.
        listener.activity.doShare(0);
    }

    @Override
    public void onClick(View v) {
        // the click body runs through the analytics aspect
        try {
            // The per-click join point pairs the shared static part with this listener and the
            // view.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order {listener, view, join point} must match the casts in the closure's run.
            Object[] args = {this, v, point};
            aspect.onClick(new ShareClickListenerClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lets any Throwable, including a checked one, pass out of onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
