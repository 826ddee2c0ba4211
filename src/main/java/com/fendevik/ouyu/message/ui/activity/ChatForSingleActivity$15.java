/*
 * Click listener whose body has no effect. Each click still builds a join point from the static
 * part prepared at class load and passes a closure holding the listener, the view and the join
 * point to TraceAspect's onClick advice. Running that closure reaches the empty onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;

class ChatForSingleActivity$15 implements View.OnClickListener {
    final ChatForSingleActivity activity;

    static {
        // Sets joinPointStaticPart before any click; the field below has no initializer, so this
        // value survives.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", ChatForSingleActivity$15.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$15", "android.view.View", "v", "", "void"), 1334);
    }

    ChatForSingleActivity$15(ChatForSingleActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint ajc$tjp_0 = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Indexes 0, 1 and 2 of this array are what the closure's run casts to the listener,
            // the view and the join point, so the order must not change.
            Object[] args = new Object[]{this, v, ajc$tjp_0};
            aspectOf.onClick(new ChatForSingleActivity$15$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice leave unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // The click does nothing.
    static final void onClickBody(ChatForSingleActivity$15 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
