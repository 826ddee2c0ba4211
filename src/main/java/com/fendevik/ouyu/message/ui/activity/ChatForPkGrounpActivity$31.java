/*
 * Routes clicks on a view of ChatForPkGrounpActivity through TraceAspect. onClick packs this
 * listener, the view and a fresh join point into ChatForPkGrounpActivity$31$AjcClosure1 and passes
 * the linked join point to TraceAspect.onClick, and the path on to onClickBody runs through the
 * closure's run. The static join-point part describes onClick(View) of this class and is created
 * once by the static initializer.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$31 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint;
    final  ChatForPkGrounpActivity    activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$31.class);
        // The signature records onClick with one View parameter named v, no declared exceptions
        // and a void return.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                                                                                           "onClick",
                                                                                           "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$31",
                                                                                           "android.view.View",
                                                                                           "v",
                                                                                           "",
                                                                                           "void"), 2578);
    }

    ChatForPkGrounpActivity$31(ChatForPkGrounpActivity activity) {
        this.activity = activity;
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
            traceAspect.onClick(new ChatForPkGrounpActivity$31$AjcClosure1(aobj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable from the aspect escape onClick as is, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatForPkGrounpActivity$31 listener, View view, JoinPoint joinPoint) { }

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
