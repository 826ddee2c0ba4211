/*
 * Starts ZhengjuListActvity for the owning activity's PK when clicked, passing pkid, chatUserId as
 * gid, and a flagjz of 1 or 0. onClick does not do this work itself. It wraps this listener, the
 * view and a new join point in ChatForPkGrounpActivity$30$AjcClosure1 and hands the linked join
 * point to TraceAspect.onClick, and the closure's run then calls onClickBody. The static
 * join-point description is built once, when the class loads.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForPkGrounpActivity$30 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint;
    final  ChatForPkGrounpActivity    activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForPkGrounpActivity.java", ChatForPkGrounpActivity$30.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                                                                                           "onClick",
                                                                                           "com.fendevik.ouyu.message.ui.activity.ChatForPkGrounpActivity$30",
                                                                                           "android.view.View",
                                                                                           "v",
                                                                                           "",
                                                                                           "void"), 2559);
    }

    ChatForPkGrounpActivity$30(ChatForPkGrounpActivity chatforpkgrounpactivity) {
        activity = chatforpkgrounpactivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the clicked view is the single argument
            // recorded in the join point.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object aobj[] = new Object[3];
            aobj[0] = this;
            aobj[1] = view;
            aobj[2] = joinPoint;
            traceAspect.onClick(new ChatForPkGrounpActivity$30$AjcClosure1(aobj).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(ChatForPkGrounpActivity$30 listener, View view, JoinPoint joinPoint) {
        // The flag is 1 when uid equals either side of pkDetailInfo, e.g. uid equal to
        // getCreatorId() gives 1, and matching neither gives 0. uid and pkDetailInfo must be
        // non-null here, because equals and the getters are called on them.
        int i = listener.activity.uid.equals(
                listener.activity.pkDetailInfo.getCreatorId()) || listener.activity.uid
                .equals(listener.activity.pkDetailInfo.getReceiverId()) ? 1 : 0;
        Intent intent = new Intent(listener.activity.mContext, ZhengjuListActvity.class);
        intent.putExtra("pkid", listener.activity.pkid);
        intent.putExtra("gid", listener.activity.chatUserId);
        intent.putExtra("flagjz", i);
        listener.activity.startActivity(intent);
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
