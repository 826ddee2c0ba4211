/*
 * Click listener for the open-box animation of a BaoxiangView that sends every click through
 * TraceAspect. onClick builds a join point from the static part prepared at class load. It packs
 * itself, the view and that join point into a BaoxiangOpenClickClosure and hands the linked join
 * point to the aspect. doClick, which asks the view to open the box, runs only when the aspect
 * proceeds through the closure.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BaoxiangOpenClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BaoxiangView baoxiangView ;

    BaoxiangOpenClickListener(BaoxiangView target){
        this.baoxiangView = target;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Built once in the static initializer, before any instance exists, so clickJoinPoint is
        // already set when the first click arrives.
        Factory factory = new Factory("BaoxiangView.java", BaoxiangOpenClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.view.BaoxiangView$1", "android.view.View",
                "v",  "",  "void"), 62);
    }

    static final void doClick(BaoxiangOpenClickListener clickListener, View view, JoinPoint jp) {
        clickListener.baoxiangView.doOpenBaoxiang();
    }

    @Override
    public void onClick(View v) {
        try{
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this , v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[] {this,v, joinPoint};
            aspect.onClick(new BaoxiangOpenClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch(Throwable throwable) {
            // Any throwable from the aspect or from doClick leaves onClick unchanged, checked ones
            // included.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
