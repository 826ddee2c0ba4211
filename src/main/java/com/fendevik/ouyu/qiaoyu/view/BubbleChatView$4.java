/*
 * A click listener for BubbleChatView whose own action is empty. onClick wraps the listener, the
 * View and a JoinPoint into a BubbleChatView$4$AjcClosure1 and passes it to TraceAspect.onClick.
 * The only effect of a click is whatever that aspect does.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleChatView bubbleChatView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$4", "android.view.View", "v", "", "void"), 520);
    }

    BubbleChatView$4(BubbleChatView bubbleChatView) {
        this.bubbleChatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, v, makeJP};
            aspectOf.onClick(new BubbleChatView$4$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing, so running the closure has no effect on BubbleChatView.
     */
    static final void onClick_aroundBody0(BubbleChatView$4 listener, View v, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
