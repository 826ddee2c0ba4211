/*
 * Handles a click tied to one bubble message by routing it through TraceAspect: onClick builds a
 * closure over itself, the view and a join point, and the aspect's advice runs onClick_aroundBody0
 * through that closure. The body logs a marker, calls DoAgreeorReject on the owning BubbleChatView
 * with the captured message and the value 0, and records a Friend_Refuse_Click event. The static
 * join-point part is created once at class initialization, before any click.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BubbleChatView$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BubbleMessageContentData messageContentData;
    final BubbleChatView bubbleChatView;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BubbleChatView.java", BubbleChatView$7.class);
        // JoinPoint.METHOD_EXECUTION equals the literal "method-execution" string, so this builds
        // the same kind of descriptor as the other listener.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$7", "android.view.View", "v", "", "void"), 587);
    }

    /**
     * Static so the closure can call it with the listener passed in; the join point parameter goes
     * unused here.
     */
    static final void onClick_aroundBody0(BubbleChatView$7 listener, View view, JoinPoint joinPoint) {
        Out.out("拒绝。。。AAA");
        listener.bubbleChatView.DoAgreeorReject(listener.messageContentData, 0);
        CustomBuriedPoint.eventActivity("Friend_Refuse_Click", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
    }

    BubbleChatView$7(BubbleChatView bubbleChatView, BubbleMessageContentData bubbleMessageContentData) {
        this.bubbleChatView = bubbleChatView;
        this.messageContentData = bubbleMessageContentData;
    }

    @Override
    public void onClick(View view) {
        try {
            // Closure state must be ordered listener, view, join point, because
            // BubbleChatView$7$AjcClosure1.run casts the slots in that order.
            TraceAspect.aspectOf().onClick(new BubbleChatView$7$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes the cast a no-op, so checked throwables escape onClick without a throws
        // clause; the return type exists only so the call site can be written as throw.
        throw (T) throwable;
    }
}
