package com.fendevik.ouyu.qiaoyu.view;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapShowView$8  implements View.OnClickListener{
    final   MapShowView outer;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MapShowView.java", MapShowView$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$8", "android.view.View", "v", "", "void"), 645);
    }

     MapShowView$8(  MapShowView mapShowView) {
        this.outer=mapShowView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new MapShowView$8$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0,this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the Throwable from the aspect unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Toggles between two modes keyed on flagontime. A value of 1 switches the mode to 0, and any
     * other value switches it to 1.
     */
    static final /* synthetic */ void onClick_aroundBody0(MapShowView$8 mapShowView$8, View view, JoinPoint joinPoint) {
        // Switching to 0 shows ivAdd, swaps the icon and clears the markers. It reloads through
        // getOUyuPersonForZzidingyi only when lineId is non-empty.
        if (mapShowView$8.outer.flagontime == 1) {
            mapShowView$8.outer.hindCard();
            mapShowView$8.outer.flagontime = 0;
            mapShowView$8.outer.ivAdd.setVisibility(View.VISIBLE);
            mapShowView$8.outer.rlLuxianqiehuan.setBackgroundResource(R.mipmap.icon_iv_zdy);
            try {
                // Each marker is removed from the map before the list is cleared. If an exception
                // is thrown mid-loop, clear() is skipped and the error is swallowed.
                for (int i = 0; i < mapShowView$8.outer.markerList.size(); i++) {
                    mapShowView$8.outer.markerList.get(i).remove();
                }
                mapShowView$8.outer.markerList.clear();
            } catch (Exception unused) {
            }
            mapShowView$8.outer.hindCard();
            // When lineId is null or empty, nothing is reloaded and the map stays without markers.
            if (!TextUtils.isEmpty(mapShowView$8.outer.lineId)) {
                mapShowView$8.outer.getOUyuPersonForZzidingyi();
                return;
            }
            return;
        }
        // Switching to 1 drops the current polyline if there is one, hides ivAdd, clears the
        // markers and reloads through getOUyuPerson.
        if (mapShowView$8.outer.polyline != null) {
            mapShowView$8.outer.polyline.remove();
        }
        mapShowView$8.outer.flagontime = 1;
        mapShowView$8.outer.ivAdd.setVisibility(View.GONE);
        Out.out("隐藏BBBBBBBB");
        try {
            Out.out("执行移除AAA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapShowView$8.outer.rlLuxianqiehuan.setBackgroundResource(R.mipmap.icon_iv_ontime);
        try {
            for (int i2 = 0; i2 < mapShowView$8.outer.markerList.size(); i2++) {
                mapShowView$8.outer.markerList.get(i2).remove();
            }
            mapShowView$8.outer.markerList.clear();
        } catch (Exception unused2) {
        }
        mapShowView$8.outer.getOUyuPerson();
    }
}
