/*
 * Records a close event and then asks the owning MapShowView to close its meeting, with the click
 * routed through TraceAspect first. onClick packs itself, the view and a join point, built from a
 * static part prepared when the class is initialised, into CloseMeetingClickClosure. When the
 * aspect proceeds, handleClick runs both steps in that order.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 点击关闭邀约会
 */
class CloseMeetingClickListener implements View.OnClickListener {
    /**
     * Assigned by the static initializer, which completes before any click can reach onClick.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", CloseMeetingClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$28", "android.view.View", "v", "", "void"), 2486);
    }

    CloseMeetingClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // Without the aspect proceeding through this closure, neither the event nor
            // closeMeeting runs.
            aspect.onClick((new CloseMeetingClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(CloseMeetingClickListener listener, View view, JoinPoint joinPoint) {
        // The event is recorded before closeMeeting, so it is logged even if closing throws.
        CustomBuriedPoint.eventActivity("LBS_OyuCard_Close", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        listener.owner.closeMeeting();
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass through unwrapped, and the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    final MapShowView owner;
}
