/*
 * Routes a click through TraceAspect before posting a "gotolistontime" MyMessageEvent on the
 * default EventBus. onClick packs itself, the clicked view and a join point into
 * ListOnTimeClickClosure. The join point is built from a static part that is prepared when the
 * class is initialised. When the aspect proceeds through that closure, handleClick posts the
 * event.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 点击前往列表
 */
class ListOnTimeClickListener implements View.OnClickListener {
    /**
     * Assigned by the static initializer, which completes before any click can reach onClick.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", ListOnTimeClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$22", "android.view.View", "v", "", "void"), 1973);
    }

    ListOnTimeClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // handleClick is reached only through this closure's run, so the event is posted only
            // if the aspect proceeds.
            aspect.onClick((new ListOnTimeClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ListOnTimeClickListener listener, View view, JoinPoint joinPoint) {
        MyMessageEvent myMessageEvent = new MyMessageEvent("gotolistontime");
        EventBus.getDefault().post(myMessageEvent);
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass unwrapped, and returning RuntimeException
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    final MapShowView owner;
}
