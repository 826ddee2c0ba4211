/*
 * Turns the scrolling items on and off when tapped, with TraceAspect wrapping the click.
 * kaiguandanmu holds 1 for on, and any other value counts as off. Turning off hides brr and clears
 * isrun, which makes DanmuHandler ignore later messages. Turning on shows brr and sets isrun
 * again. onClick takes the same join point and closure path as the other listeners in this
 * package.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.R;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DanmuSwitchClickListener implements View.OnClickListener {
    final MapShowViewForGrounp grounp;

    DanmuSwitchClickListener(MapShowViewForGrounp grounp) {
        this.grounp = grounp;
    }

    static final void doClick(DanmuSwitchClickListener listener, View v, JoinPoint joinPoint) {
        // Example: kaiguandanmu 1 becomes 0 and ivDanmukaiguan shows danmu_off; 0 or any other
        // value becomes 1 and it shows danmu_on.
        if (listener.grounp.kaiguandanmu == 1) {
            listener.grounp.brr.setVisibility(View.GONE);
            listener.grounp.isrun = false;
            listener.grounp.kaiguandanmu = 0;
            listener.grounp.ivDanmukaiguan.setBackgroundResource(R.mipmap.danmu_off);
        } else {
            listener.grounp.ivDanmukaiguan.setBackgroundResource(R.mipmap.danmu_on);
            listener.grounp.brr.setVisibility(View.VISIBLE);
            listener.grounp.isrun = true;
            listener.grounp.kaiguandanmu = 1;
        }
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", DanmuSwitchClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$9", "android.view.View", "v", "", "void"), 494);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{DanmuSwitchClickListener.this, v, joinPoint};
            // doClick runs only if the aspect proceeds through this closure.
            aspect.onClick(new DanmuSwitchClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
