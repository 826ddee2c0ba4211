/*
 * Click listener that hides llShouqi on the activity and then calls getTaskMyId, with every click
 * routed through TraceAspect. onClick builds a join point from the static part prepared when the
 * class loads. It packs the listener, the view and that join point into a closure and hands the
 * linked closure to the aspect's onClick advice. onClickBody runs only when that closure is run.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;

class ChatForSingleActivity$13 implements View.OnClickListener {
    final ChatForSingleActivity activity;

    static {
        // joinPointStaticPart has no initializer, so the value this block sets is kept even though
        // the field is declared below; adding an initializer to the field would overwrite it after
        // this block runs.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", ChatForSingleActivity$13.class);
        // Built once per class; makeJP in onClick reuses it for every click, adding only this
        // listener as this and target and the clicked view as the argument.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$13", "android.view.View", "v", "", "void"), 1304);
    }

    ChatForSingleActivity$13(ChatForSingleActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint ajc$tjp_0 = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The order listener, view, join point must match indexes 0, 1 and 2, which the
            // closure's run casts back.
            Object[] args = new Object[]{this, v, ajc$tjp_0};
            aspectOf.onClick(new ChatForSingleActivity$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice leaves unchanged; sneakyThrow never returns, so this
            // throw only closes the path for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ChatForSingleActivity$13 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        listener.activity.llShouqi.setVisibility(android.view.View.GONE);
        listener.activity.getTaskMyId();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
