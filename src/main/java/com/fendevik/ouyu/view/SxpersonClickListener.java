/*
 * Listener that setListener sets on rlSxperson. onClick wraps each click in a join point built
 * from the static part made at class load. It hands the join point to TraceAspect.onClick through
 * SxpersonClickClosure, and performClick gets the listener, view and join point if that call
 * proceeds.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SxpersonClickListener implements View.OnClickListener {
    /**
     * One static part for all clicks; makeJP adds the per-click listener and view.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BubbleShaixuanView shaixuanView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleShaixuanView.java", SxpersonClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.BubbleShaixuanView$14", "android.view.View", "v", "", "void"), 478);
    }

    SxpersonClickListener(BubbleShaixuanView shaixuanView) {
        this.shaixuanView = shaixuanView;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(SxpersonClickListener.clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, view, clickJoinPoint};
            aspect.onClick((new SxpersonClickClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void performClick(SxpersonClickListener listener, View view, JoinPoint point) {

    }

    /**
     * Lets any Throwable, checked or not, escape onClick unchanged through an unchecked cast to
     * the erased T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
