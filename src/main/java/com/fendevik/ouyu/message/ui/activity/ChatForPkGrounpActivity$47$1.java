/*
 * Click listener that ChatForPkGrounpActivity$47 attaches to the activity's txCannotchat view once
 * the countdown has run out; it keeps a reference to that handler. Each click goes to
 * TraceAspect.onClick as a join point linked to a ChatForPkGrounpActivity$47$1$AjcClosure1 holding
 * this listener, the view and the join point, and the closure's run calls onClickBody.
 * clickJoinPoint is built once by the static initializer.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$47$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart   clickJoinPoint;
    final          ChatForPkGrounpActivity$47 handler;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$47$1.class);
        // The signature records onClick with one View parameter named v, no declared exceptions
        // and a void return.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                                                                                           "onClick",
                                                                                           "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$47$1",
                                                                                           "android.view.View",
                                                                                           "v",
                                                                                           "",
                                                                                           "void"), 3525);
    }

    ChatForPkGrounpActivity$47$1(ChatForPkGrounpActivity$47 countdownHandler) {
        handler = countdownHandler;
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is made per click, with this listener as both this and target and
            // the view as its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object aobj[] = new Object[3];
            aobj[0] = this;
            aobj[1] = view;
            aobj[2] = joinPoint;
            traceAspect.onClick(new ChatForPkGrounpActivity$47$1$AjcClosure1(aobj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable from the aspect escape onClick as is, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatForPkGrounpActivity$47$1 listener, View view, JoinPoint joinPoint) { }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, before any instance exists, so clickJoinPoint is set before the
        // first onClick passes it to makeJP.
        initJoinPoints();
    }
}
