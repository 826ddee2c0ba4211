/*
 * Supplies a click listener whose only effect is the pass through TraceAspect. onClick builds a
 * join point from a static part prepared when the class is initialised and wraps it in
 * EmptyClickClosure. When the aspect proceeds, the closure calls handleClick, whose body is empty.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 点击空内容
 */
class EmptyClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer before any instance can receive a click.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", EmptyClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$2", "android.view.View", "v", "", "void"), 479);
    }

    EmptyClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick((new EmptyClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The body is empty, so apart from what the aspect does, a click here changes no state.
     */
    static final void handleClick(EmptyClickListener listener, View view, JoinPoint joinPoint) {
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions leave unwrapped.
        throw (T) thrown;
    }

    final MapShowView owner;
}
