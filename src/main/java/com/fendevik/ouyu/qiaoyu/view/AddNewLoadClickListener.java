/*
 * Routes a click through TraceAspect before posting a "gotoaddnewload" MyMessageEvent on the
 * default EventBus. onClick packs itself, the clicked view and a join point into
 * AddNewLoadClickClosure. The join point is built from a static part that is prepared when the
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
 * @Description: 点击添加方式
 */
class AddNewLoadClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer, which finishes before any instance can receive a click.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", AddNewLoadClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$3", "android.view.View", "v", "", "void"), 484);
    }

    AddNewLoadClickListener(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // handleClick is reached only through this closure's run, so the event is posted only
            // if the aspect proceeds.
            aspect.onClick((new AddNewLoadClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(AddNewLoadClickListener listener, View view, JoinPoint joinPoint) {
        MyMessageEvent myMessageEvent = new MyMessageEvent("gotoaddnewload");
        EventBus.getDefault().post(myMessageEvent);
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions leave unwrapped, and the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    final MapShowView owner;
}
