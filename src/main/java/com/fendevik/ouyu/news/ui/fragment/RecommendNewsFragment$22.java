/*
 * Shows a post's location on a map when it is clicked. onClick passes TraceAspect a closure
 * holding this listener, the view and a join point from ajc$tjp_0. handleClick then starts
 * MapShowActivity with the post's longitude, latitude and address taken from its location.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.MapShowActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$22 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$22(RecommendNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$22.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$22", "android.view.View", "v", "", "void"), 1442);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$22$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(RecommendNewsFragment$22 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.getActivity(), MapShowActivity.class);
        // Longitude goes in jd, latitude in wd and the address in dz, and each extra keeps the
        // type its getter returns, so the receiving screen has to read them with matching Intent
        // getters.
        intent.putExtra("jd", listener.dtContentSingle.getLocation().getLng());
        intent.putExtra("wd", listener.dtContentSingle.getLocation().getLat());
        intent.putExtra("dz", listener.dtContentSingle.getLocation().getAddress());
        // getLocation must be non-null, and each of the three extras calls it again rather than
        // keeping one reference.
        listener.fragment.startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
