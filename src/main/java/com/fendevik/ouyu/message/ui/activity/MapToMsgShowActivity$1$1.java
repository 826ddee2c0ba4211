/*
 * Handles a tap on one nearby-place row by passing the click through TraceAspect's onClick advice,
 * which is handed a closure that runs onClick_aroundBody0. That body marks the tapped row as the
 * only selected one in the activity's flag list and refreshes the adapter. It then copies the
 * place's longitude, latitude, city and title into the activity's selection fields and recentres
 * the map on it. Each listener keeps the adapter, the row's view holder and the place it was
 * created for.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapToMsgShowActivity$1$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution once for the class; each click builds its own join point
     * from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PoiItem bean;
    final BaseViewHolder helper;
    final MapToMsgShowActivity$1 adapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapToMsgShowActivity.java", MapToMsgShowActivity$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity$1$1",
                "android.view.View", "v", "", "void"), 130);
    }

    MapToMsgShowActivity$1$1(MapToMsgShowActivity$1 adapter, BaseViewHolder helper, PoiItem poiItem) {
        this.adapter = adapter;
        this.helper = helper;
        this.bean = poiItem;
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            // The advice receives a closure that runs the body with this listener, the view and
            // the join point, in the order the closure reads them.
            aspectOf.onClick(new MapToMsgShowActivity$1$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MapToMsgShowActivity$1$1 listener, View v, JoinPoint joinPoint) {
        // Every selection flag is reset first, so after the next line exactly one row is flagged:
        // tapping row 2 of 4 leaves the flags 0,0,1,0.
        for (int l = 0; l < listener.adapter.activity.list.size(); l++) {
            listener.adapter.activity.list.set(l, Integer.valueOf(0));
        }
        listener.adapter.activity.list.set(listener.helper.getPosition(), Integer.valueOf(1));
        listener.adapter.activity.adapter.notifyDataSetChanged();
        MapToMsgShowActivity mapToMsgShowActivity = listener.adapter.activity;
        String prefix = "";
        StringBuilder stringBuilder = new StringBuilder();
        // Appending the double to an empty string turns it into text, because the activity keeps
        // its coordinates as strings.
        stringBuilder.append(prefix);
        stringBuilder.append(listener.bean.getLatLonPoint().getLongitude());
        mapToMsgShowActivity.lon = stringBuilder.toString();
        mapToMsgShowActivity = listener.adapter.activity;
        stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(listener.bean.getLatLonPoint().getLatitude());
        mapToMsgShowActivity.la = stringBuilder.toString();
        listener.adapter.activity.requestCity = listener.bean.getCityName();
        listener.adapter.activity.address = listener.bean.getTitle();
        Out.out("");
        // The map is recentred on the tapped place, but no new nearby search starts, so the rows
        // stay as they are.
        listener.adapter.activity.showMap(listener.bean.getLatLonPoint().getLatitude(), listener.bean.getLatLonPoint().getLongitude(), listener.bean.getAdName());
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
