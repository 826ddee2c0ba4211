/*
 * Click listener whose onClick goes through the Sensors Analytics TraceAspect. It builds a join
 * point for the click and wraps the listener, view and join point in an AjcClosure1. It then gives
 * the linked ProceedingJoinPoint to the aspect's onClick advice. The listener's own work sits in
 * the static onClickBody, which is reached only through that closure.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$31 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForTopicGrounpActivity activity;

    static {
        // The static join-point part has to exist before any onClick builds a join point, so it is
        // set up in the class initializer.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$31.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$31", "android.view.View", "v", "", "void"), 1639);
    }

    /**
     * The body is empty, so a click does nothing beyond what the aspect does around it.
     */
    static final void onClickBody(ChatForTopicGrounpActivity$31 listener, View view, JoinPoint joinPoint) {
    }

    ChatForTopicGrounpActivity$31(ChatForTopicGrounpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ChatForTopicGrounpActivity$31$AjcClosure1 ajcClosure1 = new ChatForTopicGrounpActivity$31$AjcClosure1(new Object[]{this, v, makeJP});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = ajcClosure1.linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out unwrapped. rethrow never returns
            // normally, so the throw here only gives the catch a terminating statement.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
