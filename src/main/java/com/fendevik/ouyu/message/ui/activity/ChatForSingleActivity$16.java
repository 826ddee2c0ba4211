/*
 * Click listener that hides the keyboard through the activity and then calls getUserInfo with 0.
 * onClick turns each click into a join point built from the static part prepared at class load. It
 * passes a closure holding the listener, the view and the join point to TraceAspect's onClick
 * advice, and onClickBody runs when that closure is run.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;

class ChatForSingleActivity$16 implements View.OnClickListener {
    final ChatForSingleActivity activity;

    ChatForSingleActivity$16(ChatForSingleActivity _activity) {
        this.activity = _activity;
    }

    static {
        // The static block runs when the class loads, before any instance exists.
        // joinPointStaticPart has no initializer, so the value set here is kept.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", ChatForSingleActivity$16.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$16", "android.view.View", "v", "", "void"), 1351);
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint ajc$tjp_0 = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, ajc$tjp_0};
            // The closure reads back the args array by position: 0 the listener, 1 the view, 2 the
            // join point.
            aspectOf.onClick(new ChatForSingleActivity$16$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice leave unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ChatForSingleActivity$16 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // The keyboard is hidden before getUserInfo is called.
        listener.activity.hindKeybord();
        listener.activity.getUserInfo(0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
