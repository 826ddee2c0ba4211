/*
 * When its view is tapped, stops grounp's two timer pairs and then posts "removegrounpmap" on the
 * default EventBus, with TraceAspect wrapping the click through a StopTimersClickClosure. Each
 * pair is cancelled in its own try block, so a failure in the first never skips the second. The
 * event is posted whichever block fails.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class StopTimersClickListener implements View.OnClickListener {
    final MapShowViewForGrounp grounp;

    StopTimersClickListener(MapShowViewForGrounp grounp) {
        this.grounp = grounp;
    }

    static final void doClick(StopTimersClickListener listener, View v, JoinPoint joinPoint) {
        try {
            // If timerdm is already null, for example after DanmuHandler cleared it, cancel
            // throws, the rest of this block is skipped and the catch prints the trace.
            listener.grounp.timerdm.cancel();
            listener.grounp.timerdm = null;
            listener.grounp.timerTask.cancel();
            listener.grounp.timerTask = null;
            Out.out("停止AAABBB");
        } catch (Exception e) {
            e.printStackTrace();
            Out.out("停止报错AAABBB");
        }
        try {
            // The loop pair goes in the same order: timer first, then its task, with each field
            // set to null after its cancel.
            listener.grounp.timerloop.cancel();
            listener.grounp.timerloop = null;
            listener.grounp.timerTaskloop.cancel();
            listener.grounp.timerTaskloop = null;
            Out.out("停止AAABBB");
        } catch (Exception e) {
            e.printStackTrace();
            Out.out("停止报错AAABBB");
        }
        // Posted even when both blocks fail, since neither catch returns.
        MyMessageEvent startrunecent = new MyMessageEvent("removegrounpmap");
        EventBus.getDefault().post(startrunecent);
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", StopTimersClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$10", "android.view.View", "v", "", "void"), 514);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{StopTimersClickListener.this, v, joinPoint};
            aspect.onClick(new StopTimersClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
