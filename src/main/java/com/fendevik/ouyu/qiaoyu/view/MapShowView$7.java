/*
 * Handles a click on the owning MapShowView by passing it through the TraceAspect onClick advice,
 * with a join point built from a static part prepared at class load. The body logs an analytics
 * event and hides the bubble. It then reloads three radius values from the application's LBS
 * config and requests recommendations with the first of them.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapShowView$7  implements View.OnClickListener{
               final   MapShowView mapShowView;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

              static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapShowView.java", MapShowView$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$7", "android.view.View", "v", "", "void"), 623);
    }

     MapShowView$7(  MapShowView mapShowView) {
       this.mapShowView=mapShowView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // onClick_aroundBody0 runs when the advice proceeds through the closure, which carries
            // this listener, the view and the join point.
            TraceAspect.aspectOf().onClick(new UnknownClickClosure(new Object[]{this,view, Factory.makeJP(ajc$tjp_0,this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the Throwable from the aspect unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(MapShowView$7 listener, View view, JoinPoint joinPoint) {
        CustomBuriedPoint.eventActivity("LBS_Click_Intro", "com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
        // The bubble keeps its layout space while hidden.
        listener.mapShowView.rlBubble.setVisibility(View.INVISIBLE);
        try {
            // The three fields change only when the queue has exactly three entries. On any other
            // size, or on any thrown exception, the earlier values stay. A failure at index 1 or 2
            // leaves the fields before it already overwritten.
            if (MyApplication.getInstance().getLbsConfigData().getData().getIntroRadiusQueue().size() == 3) {
                listener.mapShowView.tuijiancs1 = (String) MyApplication.getInstance().getLbsConfigData().getData().getIntroRadiusQueue().get(0);
                listener.mapShowView.tuijiancs2 = (String) MyApplication.getInstance().getLbsConfigData().getData().getIntroRadiusQueue().get(1);
                listener.mapShowView.tuijiancs3 = (String) MyApplication.getInstance().getLbsConfigData().getData().getIntroRadiusQueue().get(2);
            }
        } catch (Exception unused) {
        }
        // Runs even when the refresh failed, so it may pass a value kept from an earlier click.
        listener.mapShowView.getTuijian(listener.mapShowView.tuijiancs1);
    }
}
