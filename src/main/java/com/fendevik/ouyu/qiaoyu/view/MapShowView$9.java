/*
 * Handles a click on MapShowView by posting a MyMessageEvent tagged "showshaixuan" to the default
 * EventBus, so the visible reaction happens in whichever subscribers receive it. Like its sibling
 * listeners, the click first goes through the TraceAspect onClick advice, and the body runs via
 * MapShowView$9$AjcClosure1.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.fendevik.ouyu.data.MyMessageEvent;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class MapShowView$9  implements View.OnClickListener{
    final MapShowView mapShowView;
    /**
     * Set once by the static initializer and shared by every click to form its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapShowView.java", MapShowView$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$9", "android.view.View", "v", "", "void"), 710);
    }

     MapShowView$9(  MapShowView mapShowView) {
        this.mapShowView=mapShowView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new MapShowView$9$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0,this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the Throwable from the aspect unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(MapShowView$9 listener, View view, JoinPoint joinPoint) {
        // Receivers tell this event apart by its tag, so the string must match what subscribers
        // check for.
        EventBus.getDefault().post(new MyMessageEvent("showshaixuan"));
    }
}
