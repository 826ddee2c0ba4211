/*
 * Toggles the owning MapShowView between two map modes on each click, routing the click through
 * the TraceAspect onClick advice. The flagontime field holds the mode: 1 switches it to 0, and any
 * other value switches it to 1. Both paths remove the markers in markerList from the map, swap the
 * toggle's background icon and change the visibility of ivAdd. Each path then reloads people for
 * the new mode.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.text.TextUtils;
import android.view.View;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapShowView$8  implements View.OnClickListener{
    final   MapShowView mapShowView;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapShowView.java", MapShowView$8.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.MapShowView$8", "android.view.View", "v", "", "void"), 645);
    }

     MapShowView$8(  MapShowView mapShowView) {
        this.mapShowView=mapShowView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The handler body runs when the advice proceeds through MapShowView$8$AjcClosure1,
            // which holds this listener, the view and the join point.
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

    static final void onClick_aroundBody0(MapShowView$8 listener, View view, JoinPoint joinPoint) {
        // Leaving mode 1: flagontime 1 becomes 0 and ivAdd is shown. People are reloaded only if
        // lineId is non-empty; otherwise the method returns after clearing the map.
        if (listener.mapShowView.flagontime == 1) {
            listener.mapShowView.hindCard();
            listener.mapShowView.flagontime = 0;
            listener.mapShowView.ivAdd.setVisibility(View.VISIBLE);
            listener.mapShowView.rlLuxianqiehuan.setBackgroundResource(R.mipmap.icon_iv_zdy);
            try {
                // Each marker is removed from the map before the list is cleared. An exception
                // from any removal skips the rest and leaves the list uncleared.
                for (int i = 0; i < listener.mapShowView.markerList.size(); i++) {
                    listener.mapShowView.markerList.get(i).remove();
                }
                listener.mapShowView.markerList.clear();
            } catch (Exception unused) {
            }
            listener.mapShowView.hindCard();
            if (!TextUtils.isEmpty(listener.mapShowView.lineId)) {
                listener.mapShowView.getOUyuPersonForZzidingyi();
                return;
            }
            return;
        }
        // Entering mode 1, from flagontime 0 or any other value; the drawn route, if any, is taken
        // off the map first.
        if (listener.mapShowView.polyline != null) {
            listener.mapShowView.polyline.remove();
        }
        listener.mapShowView.flagontime = 1;
        listener.mapShowView.ivAdd.setVisibility(View.GONE);
        Out.out("隐藏BBBBBBBB");
        try {
            Out.out("执行移除AAA");
        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.mapShowView.rlLuxianqiehuan.setBackgroundResource(R.mipmap.icon_iv_ontime);
        try {
            for (int i = 0; i < listener.mapShowView.markerList.size(); i++) {
                listener.mapShowView.markerList.get(i).remove();
            }
            listener.mapShowView.markerList.clear();
        } catch (Exception unused2) {
        }
        // Unlike the other path, this reload has no lineId condition.
        listener.mapShowView.getOUyuPerson();
    }
}
