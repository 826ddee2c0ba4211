/*
 * Turns a tap on the dimming layer rlzzz into a dismissshaixuanqipao MyMessageEvent on the default
 * EventBus. setListener installs this listener, and the confirm buttons of the panel post the same
 * event after their filter event. The static join-point part is created once, when the class
 * loads. onClick pairs it with each click's listener and view before handing the closure to
 * TraceAspect.onClick.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Clicks go through the tracing aspect's onClick advice, which runs BubbleShaixuanDismissClickClosure and so
 * performClick.
 */
class BubbleShaixuanDismissClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BubbleShaixuanView shaixuanView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleShaixuanView.java", BubbleShaixuanDismissClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BubbleShaixuanView$9", "android.view.View", "v", "", "void"), 404);
    }

    BubbleShaixuanDismissClickListener(BubbleShaixuanView shaixuanView) {
        this.shaixuanView = shaixuanView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(BubbleShaixuanDismissClickListener.clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, clickJoinPoint};
            // If TraceAspect.onClick never proceeds the join point, performClick does not run and
            // no event is posted.
            aspect.onClick((new BubbleShaixuanDismissClickClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void performClick(BubbleShaixuanDismissClickListener listener, View view, JoinPoint point) {
        MyMessageEvent event = new MyMessageEvent("dismissshaixuanqipao");
        EventBus.getDefault().post(event);
    }

    /**
     * T is erased, so the cast is unchecked and the caught Throwable, checked or not, leaves
     * unwrapped; the RuntimeException return type only lets onClick write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
