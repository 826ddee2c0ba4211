/*
 * Opens MyNewsActivity from a group chat message when that message was sent by the current user.
 * Each listener is bound to the activity and to one GrounpMessageContentData at construction.
 * onClick wraps this listener, the view and a new join point in
 * ChatForPkGrounpActivity$33$AjcClosure1 and hands the linked join point to TraceAspect.onClick,
 * and the closure's run then calls onClickBody. clickJoinPoint is built once, when the class
 * loads.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.roomdata.GrounpMessageContentData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$33 implements View.OnClickListener {

    private static JoinPoint.StaticPart     clickJoinPoint;
    final          ChatForPkGrounpActivity  activity;
    final          GrounpMessageContentData messageContentData;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$33.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                                                                                           "onClick",
                                                                                           "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$33",
                                                                                           "android.view.View",
                                                                                           "v",
                                                                                           "",
                                                                                           "void"), 2597);
    }

    ChatForPkGrounpActivity$33(ChatForPkGrounpActivity activity, GrounpMessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;

    }

    @Override
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the clicked view is the only argument
            // recorded in the join point.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object aobj[] = new Object[3];
            aobj[0] = this;
            aobj[1] = view;
            aobj[2] = joinPoint;
            traceAspect.onClick(new ChatForPkGrounpActivity$33$AjcClosure1(aobj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes a checked throwable from the aspect out unchanged, which onClick
            // could not otherwise declare.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatForPkGrounpActivity$33 listener, View view, JoinPoint joinPoint) {
        // Only messages whose isMysend() is true open MyNewsActivity; a click on any other message
        // passes through the aspect and does nothing more.
        if (listener.messageContentData.isMysend()) {
            Intent intent = new Intent(listener.activity.mContext, MyNewsActivity.class);
            listener.activity.startActivity(intent);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so clickJoinPoint is ready before the first onClick hands it to
        // makeJP.
        initJoinPoints();
    }
}
