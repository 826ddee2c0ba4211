/*
 * Click listener for the rrrr layout. Like the other listeners, it builds a JoinPoint and closure
 * and passes them to TraceAspect. Its onClickBody has no statements, so a click changes nothing in
 * the hover view.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class LeftOrRightHoverView$3 implements View.OnClickListener {
    /**
     * This holds the outer view, though the empty body never reads it.
     */
    final LeftOrRightHoverView hoverView;

    LeftOrRightHoverView$3(LeftOrRightHoverView view) {
        hoverView = view;
    }

    @Override
    public void onClick(View v) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The array order (listener, view, join point) is what AjcClosure1.run relies on when
            // it casts each entry.
            TraceAspect.aspectOf().onClick(new LeftOrRightHoverView$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // This rethrows whatever escapes the aspect call, with no wrapping and no checked
            // declaration.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(LeftOrRightHoverView$3 listener, View v, org.aspectj.lang.JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the caller sees the Throwable exactly as it was
        // thrown.
        throw (T) thrown;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LeftOrRightHoverView.java", LeftOrRightHoverView$3.class);
        // This static part is made once per class load and shared by every click's JoinPoint.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.LeftOrRightHoverView$3", "android.view.View", "v", "", "void"), 246);
    }
}
