/*
 * Opens a map screen for a content item's location when a view is tapped. The fragment and the
 * item are captured in the constructor. onClick builds a JoinPoint and passes listener, view and
 * join point inside a DynamicFragment$20$AjcClosure1 to TraceAspect. onClick_aroundBody0 starts
 * MapShowActivity when the aspect proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$20 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment  fragment;
    final  DtContentSingle  dtContentSingle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$20.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$20",
                        "android.view.View", "v", "", "void"), 1167);
    }

    DynamicFragment$20(DynamicFragment fragment, DtContentSingle dtContentSingle) {


        this.fragment = fragment;

        this.dtContentSingle = dtContentSingle;
    }

    /**
     * Reads getLocation() three times and copies its lng, lat and address into the extras "jd",
     * "wd" and "dz" respectively. Each extra keeps the type its getter returns.
     */
    static final void onClick_aroundBody0(DynamicFragment$20 listener, View v, JoinPoint joinPoint) {
        Intent intentLocation = new Intent(listener.fragment.getActivity(), MapShowActivity.class);
        intentLocation.putExtra("jd", listener.dtContentSingle.getLocation().getLng());
        intentLocation.putExtra("wd", listener.dtContentSingle.getLocation().getLat());
        intentLocation.putExtra("dz", listener.dtContentSingle.getLocation().getAddress());
        listener.fragment.startActivity(intentLocation);
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The array order must match the casts in DynamicFragment$20$AjcClosure1.run: index 0
            // is the listener, 1 the view, 2 the join point.
            aspect.onClick(new DynamicFragment$20$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
