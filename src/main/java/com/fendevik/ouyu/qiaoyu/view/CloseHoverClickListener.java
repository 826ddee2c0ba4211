/*
 * Closes the hover view held by the owning MapShowView, routing the click through TraceAspect
 * first. onClick packs itself, the view and a join point, built from a static part prepared when
 * the class is initialised, into CloseHoverClickClosure. When the aspect proceeds, handleClick
 * logs the click, detaches the owner's leftOrRightHoverView from rlShow and clears that field.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 点击关闭
 */
class CloseHoverClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer, before any click can reach onClick.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", CloseHoverClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$21", "android.view.View", "v", "", "void"), 1961);
    }

    CloseHoverClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick((new CloseHoverClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(CloseHoverClickListener listener, View view, JoinPoint joinPoint) {
        Out.out("点击关闭");

        // The removal needs the reference before it is cleared on the next line, and clearing it
        // afterwards leaves the owner holding no detached view.
        listener.owner.rlShow.removeView(listener.owner.leftOrRightHoverView);
        listener.owner.leftOrRightHoverView = null;
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape unwrapped.
        throw (T) thrown;
    }

    final MapShowView owner;
}
