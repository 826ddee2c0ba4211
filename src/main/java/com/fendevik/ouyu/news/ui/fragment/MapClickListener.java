/*
 * Opens MapShowActivity for one content item's location when its view is clicked. onClick does not
 * do the work itself. It builds a JoinPoint from the static part prepared when the class loads,
 * packs {this, view, joinPoint} into a MapClickListenerClosure and hands that to
 * TraceAspect.onClick. onClickBody is reached only through that closure's run, so it runs only if
 * the advice proceeds.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapClickListener implements View.OnClickListener{
    /**
     * Filled once by initJoinPoint during class initialization and shared by every instance; it
     * describes the method, not a single click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TopicHotNewsFragment fragment;
    final DtContentSingle dtContentSingle;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("TopicHotNewsFragment.java", MapClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicHotNewsFragment$21", "android.view.View", "v", "", "void"), 1392);
    }

    MapClickListener(TopicHotNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    /**
     * getLocation() is read three times with no null check, so a missing location throws
     * NullPointerException here.
     */
    static final void onClickBody(MapClickListener mapClickListener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(mapClickListener.fragment.getActivity(), MapShowActivity.class);
        // The extras go under the keys jd (getLng()), wd (getLat()) and dz (getAddress()); the
        // receiving activity must read these same keys.
        intent.putExtra("jd", mapClickListener.dtContentSingle.getLocation().getLng());
        intent.putExtra("wd", mapClickListener.dtContentSingle.getLocation().getLat());
        intent.putExtra("dz", mapClickListener.dtContentSingle.getLocation().getAddress());
        mapClickListener.fragment.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            // A new JoinPoint is made for each click, with this as both the executing object and
            // the target and v as the single argument.
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, v, joinPointMakeJP};
            // The array order must match the casts in MapClickListenerClosure.run: listener at
            // index 0, view at 1, join point at 2.
            aspectOf.onClick(new MapClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, leaves onClick unchanged even
            // though onClick declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
