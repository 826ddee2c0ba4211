/*
 * Each click wraps this listener, the view and a new AspectJ join point in
 * ExitClickListenerClosure1 and gives it to TraceAspect.onClick. The aspect's proceed runs
 * performClick through the closure. The static part in the class initialiser is shared by all
 * instances.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Exit click listener tied to the chat's CountdownHandler. Clicks are routed through the analytics aspect.
 */
class ExitClickListener implements View.OnClickListener {
    /**
     * Built once in the static block; every click pairs it with the listener and view.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    final CountdownHandler owner;

    static {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ExitClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$3$4", "android.view.View", "v", "",
                        "void"), 670);
    }

    ExitClickListener(CountdownHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // the click body runs through the analytics aspect
        try {
            // A new join point is made per click, with this listener as both this and target and
            // the view as its argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Array order {listener, view, join point} matches the indexes read in the closure's
            // run.
            Object[] args = {this, v, point};
            aspect.onClick(new ExitClickListenerClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows whatever the aspect threw, checked exceptions included, without wrapping.
            throw sneakyThrow(t);
        }
    }

    static final void performClick(ExitClickListener listener, View v, JoinPoint point) {
    }

    /**
     * The generic cast lets a checked Throwable leave onClick with no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
