/*
 * Click listener set on the rrrr layout by initView. A tap runs onClick, which builds a join point
 * from the class-wide static part, packs the listener, view and join point into a
 * RootClickClosure, and hands it to the analytics TraceAspect, which calls onClickBody when it
 * proceeds.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RootClickListener implements View.OnClickListener {
    final LeftOrRightHoverViewForzidingyi hoverView;

    RootClickListener(LeftOrRightHoverViewForzidingyi hoverView) {
        this.hoverView = hoverView;
    }

    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initPoints();
    }

    private static void initPoints(){
        Factory factory = new Factory("LeftOrRightHoverViewForzidingyi.java", RootClickListener.class);
        // The signature describes a public void onClick(View v), so the aspect reports this tap as
        // that method's execution.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverViewForzidingyi$2", "android.view.View", "v", "", "void"), 161);
    }

    /**
     * Method: onClick
     * Description: onClick
     * Param v : 被点击的View
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            traceAspect.onClick(new RootClickClosure(state)
                    .linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // Checked or unchecked throwables pass through as thrown.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(RootClickListener listener, View view, JoinPoint joinPoint) {

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
