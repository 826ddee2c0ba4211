/*
 * Asks the owning MapShowView for its full look count, with the click routed through TraceAspect
 * first. onClick packs itself, the view and a join point, built from a static part prepared when
 * the class is initialised, into LookNumClickClosure. When the aspect proceeds, the closure calls
 * handleClick, which calls getLookNumAll on the owner.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 点击获取全部查看人数
 */
class LookNumClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer before any instance can receive a click.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", LookNumClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$23", "android.view.View", "v", "", "void"), 1981);
    }

    LookNumClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick((new LookNumClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(LookNumClickListener listener, View view, JoinPoint joinPoint) {

        // The argument is always 0, and this call happens only when the aspect proceeds through
        // the closure.
        listener.owner.getLookNumAll(0);
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions leave unwrapped, and returning RuntimeException
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    final MapShowView owner;
}
