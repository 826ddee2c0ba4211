/*
 * Handles a tap on one place row in the location list. onClick builds an AspectJ join point and
 * passes a closure over it to TraceAspect.onClick. When that closure runs, onClick_aroundBody0
 * puts the place's title and coordinates into a result Intent and finishes the activity held by
 * the adapter.
 */
package com.fendevik.ouyu.news.ui.activity;

import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MsgSelectLocationActivity$1$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled once by the static block before any
     * instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PoiItem bean;
    final MsgSelectLocationActivity$1 adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MsgSelectLocationActivity.java", MsgSelectLocationActivity$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.fendevik.ouyu.news.ui.activity.MsgSelectLocationActivity$1$1", "android.view.View", "v", "",
                "void"), 91);
    }

    MsgSelectLocationActivity$1$1(final MsgSelectLocationActivity$1 adapter, final PoiItem bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    // Returns the chosen place to the caller and closes the page
    static final void onClick_aroundBody0(final MsgSelectLocationActivity$1$1 listener, final View v, final JoinPoint joinPoint) {
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("address", listener.bean.getTitle());
        // Coordinates are sent as strings built by concatenation, so a latitude of 31.2 becomes
        // "31.2" and the receiver has to parse it back.
        returnIntent.putExtra("la", listener.bean.getLatLonPoint().getLatitude() + "");
        returnIntent.putExtra("lo", listener.bean.getLatLonPoint().getLongitude() + "");
        // The Intent goes back with result code 41, and finish returns control to the screen that
        // started this one.
        listener.adapter.activity.setResult(41, returnIntent);
        listener.adapter.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order of this array must match the indexes the closure's run reads: listener,
            // view, then join point.
            Object[] os = {this, v, point};
            aspect.onClick(new MsgSelectLocationActivity$1$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws whatever the aspect raised without wrapping it, and the unchecked cast lets checked
     * exceptions through without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
