/*
 * Moves the map camera to the position held by MyApplication when its view is tapped, then calls
 * grounp.checkNewLocation. TraceAspect wraps the click through a RecenterAltClickClosure. The
 * camera update is also kept in grounp.cameraUpdate. The doClick body matches
 * RecenterClickListener; the two classes record different join point signatures.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.fendevik.ouyu.application.MyApplication;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecenterAltClickListener implements View.OnClickListener {
    final MapShowViewForGrounp grounp;

    RecenterAltClickListener(MapShowViewForGrounp grounp) {
        this.grounp = grounp;
    }

    static final void doClick(RecenterAltClickListener listener, View v, JoinPoint joinPoint) {
        // Nothing happens unless getJd() is above zero; a zero or negative value leaves the camera
        // and cameraUpdate untouched and skips checkNewLocation.
        if (MyApplication.getInstance().getJd() > 0) {
            // getWd() becomes the LatLng latitude and getJd() its longitude.
            LatLng latLng = new LatLng(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd());
            // The CameraPosition has zoom 18, tilt 0 and bearing 0, centred on that point.
            listener.grounp.cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0));
            listener.grounp.aMap.moveCamera(listener.grounp.cameraUpdate);

            listener.grounp.checkNewLocation();
        }
    }

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPoints();
    }

    private static void initPoints() {
        Factory factory = new Factory("MapShowViewForGrounp.java", RecenterAltClickListener.class);
        // Records onClick(View) on MapShowViewForGrounp$14 as a method execution, once per class
        // load.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowViewForGrounp$14", "android.view.View", "v", "", "void"), 670);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{RecenterAltClickListener.this, v, joinPoint};
            aspect.onClick(new RecenterAltClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
