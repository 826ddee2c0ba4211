/*
 * Posts a MyMessageEvent carrying "showshaixuangrounp" on the default EventBus when its view is
 * tapped. Whichever subscriber handles that event does the work, and grounp is never read here.
 * onClick hands the click to TraceAspect through a ShaixuanClickClosure, and doClick runs when the
 * aspect proceeds.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class ShaixuanClickListener implements View.OnClickListener {
    final MapShowViewForGrounp grounp;

    ShaixuanClickListener(MapShowViewForGrounp grounp) {
        this.grounp = grounp;
    }

    static final void doClick(ShaixuanClickListener listener, View v, JoinPoint joinPoint) {
        MyMessageEvent eventstartrun = new MyMessageEvent("showshaixuangrounp");
        EventBus.getDefault().post(eventstartrun);
    }


    /**
     * Set once by the static initializer below; each click reuses it, and only the per-click join
     * point is new.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", ShaixuanClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$8", "android.view.View", "v", "", "void"), 487);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{ShaixuanClickListener.this, v, joinPoint};
            aspect.onClick(new ShaixuanClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Aspect failures reach the caller as thrown, without wrapping.
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
