/*
 * Recentres the owner's map on the position held by MyApplication, as LocateClickListener does,
 * but with its own static part and with LocateClickClosureB. onClick packs itself, the view and a
 * join point into the closure for TraceAspect. When the aspect proceeds, handleClick checks getJd.
 * It then builds a camera update, stores it on the owner, moves aMap and calls checkNewLocation.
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

/**
 * @Description: 点击定位到当前位置
 */
class LocateClickListenerB implements View.OnClickListener {
    /**
     * Assigned by the static initializer, which completes before any click can reach onClick.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint(){
        Factory factory = new Factory("MapShowView.java", LocateClickListenerB.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$11", "android.view.View", "v", "", "void"), 731);
    }

    LocateClickListenerB(MapShowView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.onClick((new LocateClickClosureB(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(LocateClickListenerB listener, View view, JoinPoint joinPoint) {
        // Only a positive getJd continues, so a value of 0.0 or -3.2 leaves the camera and
        // checkNewLocation untouched, while 121.5 proceeds.
        if (MyApplication.getInstance().getJd() > 0.0) {
            // LatLng takes latitude first, so getWd supplies the latitude and getJd the longitude.
            LatLng mLatLng = new LatLng(MyApplication.getInstance().getWd(), MyApplication.getInstance().getJd());
            // The position uses zoom 18 with zero tilt and zero bearing. The update is kept in the
            // owner's cameraUpdate field before moveCamera applies it.
            listener.owner.cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(mLatLng, 18, 0, 0));
            listener.owner.aMap.moveCamera(listener.owner.cameraUpdate);

            // This call runs only on the positive-getJd path, after the camera move has been
            // issued.
            listener.owner.checkNewLocation();

        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass unwrapped.
        throw (T) thrown;
    }

    final MapShowView owner;
}
