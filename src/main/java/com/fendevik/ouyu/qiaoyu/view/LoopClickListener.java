/*
 * Calls grounp.getLoop when its view is tapped and routes the call through TraceAspect. onClick
 * wraps this listener, the view and a join point in a LoopClickClosure and hands it to the aspect,
 * and the closure's run calls doClick.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoopClickListener implements View.OnClickListener {
    final MapShowViewForGrounp grounp;

    LoopClickListener(MapShowViewForGrounp grounp) {
        this.grounp = grounp;
    }

    static final void doClick(LoopClickListener listener, View v, JoinPoint joinPoint) {
        listener.grounp.getLoop();
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", LoopClickListener.class);
        // Built once when the class loads and reused for every click; it names onClick(View) on
        // MapShowViewForGrounp$11 as a method execution.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$11", "android.view.View", "v", "", "void"), 543);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{LoopClickListener.this, v, joinPoint};
            aspect.onClick(new LoopClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, reaches the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
