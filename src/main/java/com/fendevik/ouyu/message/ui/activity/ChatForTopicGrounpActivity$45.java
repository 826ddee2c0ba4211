/*
 * Click listener for ChatForTopicGrounpActivity. It wraps each click in a join point and passes it
 * to TraceAspect, which runs onClick_aroundBody0 through
 * ChatForTopicGrounpActivity$45$AjcClosure1. That method's body takes no action, so a click is
 * only observed by the aspect.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$45 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Kept so the handler can reach the activity, though the empty body never reads it.
     */
    final ChatForTopicGrounpActivity activity;

    ChatForTopicGrounpActivity$45(ChatForTopicGrounpActivity chatForTopicGrounpActivity) {
        this.activity = chatForTopicGrounpActivity;
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$45 listener, View v, JoinPoint joinPoint) {
    }

    static {
        // Built once at class load. makeJP in onClick needs ajc$tjp_0 already set.
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$45.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$45", "android.view.View", "v", "", "void"), 3611);
    }

    @Override
    public void onClick(View v) {
        // The click is dispatched through the tracing aspect, which runs onClick_aroundBody0
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$45$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything from the aspect, checked or not, propagates unwrapped through sneakyThrow's
            // erased cast.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
