/*
 * Click listener that hides llStatusIng with the leftout animation and shows llShouqi once that
 * animation ends. onClick turns each click into a join point from the static part prepared at
 * class load. It passes a closure holding the listener, the view and the join point to
 * TraceAspect's onClick advice. When the closure runs, onClickBody loads the animation, attaches
 * an end listener, sets llStatusIng to GONE and gives it the animation.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener nested in ChatForSingleActivity$2; it reaches the activity only through
 * parent.activity.
 */
class ChatForSingleActivity$2$1 implements View.OnClickListener {
    final ChatForSingleActivity$2 parent;

    static {
        // joinPointStaticPart has no initializer, so the value this block sets is kept.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", ChatForSingleActivity$2$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$2$1", "android.view.View", "v", "", "void"), 593);
    }
    ChatForSingleActivity$2$1(ChatForSingleActivity$2 _parent) {
        this.parent = _parent;
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            org.aspectj.lang.JoinPoint ajc$tjp_0 = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, ajc$tjp_0};
            // Indexes 0, 1 and 2 of args are cast back by the closure as listener, view and join
            // point.
            aspectOf.onClick(new ChatForSingleActivity$2$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice leave unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(ChatForSingleActivity$2$1 listener, android.view.View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // A new Animation is loaded from the activity's mContext on every click, so each click
        // gets its own listener.
        android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(listener.parent.activity.mContext, com.fendevik.ouyu.R.anim.leftout);
        // The listener is attached before setAnimation, so it is in place before the animation can
        // start.
        animation.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            public void onAnimationStart(android.view.animation.Animation animation) {
            }

            public void onAnimationEnd(android.view.animation.Animation animation) {
                // llShouqi is shown only from here, so it changes only if this animation reaches
                // its end.
                listener.parent.activity.llShouqi.setVisibility(android.view.View.VISIBLE);
            }

            public void onAnimationRepeat(android.view.animation.Animation animation) {
            }
        });
        listener.parent.activity.llStatusIng.setVisibility(android.view.View.GONE);
        listener.parent.activity.llStatusIng.setAnimation(animation);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
