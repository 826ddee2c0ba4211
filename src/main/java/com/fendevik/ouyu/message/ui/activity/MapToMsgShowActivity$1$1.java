package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles a tap on a result row. It makes that row the only selected one, stores its place as the
 * value tvMore2 returns, and moves the map to it.
 */
class MapToMsgShowActivity$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PoiItem bean;
    final BaseViewHolder helper;
    final MapToMsgShowActivity$1 this$1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MapToMsgShowActivity.java", MapToMsgShowActivity$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.MapToMsgShowActivity$1$1",
                "android.view.View", "v", "", "void"), 130);
    }

    MapToMsgShowActivity$1$1(MapToMsgShowActivity$1 mapToMsgShowActivity$1, BaseViewHolder helper, PoiItem poiItem) {
        this.this$1 = mapToMsgShowActivity$1;
        this.helper = helper;
        this.bean = poiItem;
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.onClick(new MapToMsgShowActivity$1$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MapToMsgShowActivity$1$1 this_, View v, JoinPoint joinPoint) {
        // Every flag is reset first so exactly one row ends up marked 1.
        for (int l = 0; l < this_.this$1.this$0.list.size(); l++) {
            this_.this$1.this$0.list.set(l, Integer.valueOf(0));
        }
        // The position is read at click time, so it follows the row's current adapter position and
        // not the one it had when bound.
        this_.this$1.this$0.list.set(this_.helper.getPosition(), Integer.valueOf(1));
        this_.this$1.this$0.adapter.notifyDataSetChanged();
        MapToMsgShowActivity mapToMsgShowActivity = this_.this$1.this$0;
        // An empty prefix plus the double gives its string form. For example, 116.397 becomes
        // "116.397".
        String str = "";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(this_.bean.getLatLonPoint().getLongitude());
        mapToMsgShowActivity.lon = stringBuilder.toString();
        mapToMsgShowActivity = this_.this$1.this$0;
        stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(this_.bean.getLatLonPoint().getLatitude());
        mapToMsgShowActivity.la = stringBuilder.toString();
        this_.this$1.this$0.requestCity = this_.bean.getCityName();
        this_.this$1.this$0.address = this_.bean.getTitle();
        Out.out("");
        // Only the camera and marker move. No new nearby search is started, so the rows stay as
        // they are.
        this_.this$1.this$0.showMap(this_.bean.getLatLonPoint().getLatitude(), this_.bean.getLatLonPoint().getLongitude(), this_.bean.getAdName());
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
