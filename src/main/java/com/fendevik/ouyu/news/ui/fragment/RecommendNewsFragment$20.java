/*
 * Starts video playback for a post when its media is clicked. onClick hands TraceAspect a closure
 * holding this listener, the view and a join point from ajc$tjp_0. handleClick then launches
 * VedioPlayActivity with the media path of the post's first resource as the url extra.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendNewsFragment$20 implements View.OnClickListener {

    final RecommendNewsFragment fragment;
    final DtContentSingle dtContentSingle;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    RecommendNewsFragment$20(RecommendNewsFragment fragment, DtContentSingle dtContentSingle) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$20.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$20", "android.view.View", "v", "", "void"), 1315);
    }

    // The click is routed through the analytics aspect, which then runs handleClick.
    public void onClick(View view) {
        try {
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$20$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(RecommendNewsFragment$20 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent();
        // setClass sets the target component here, the same thing the two-argument Intent
        // constructor does in the sibling listeners.
        intent.setClass(listener.fragment.getActivity(), VedioPlayActivity.class);
        // Only resource 0 is read, so the post needs a non-empty resource list, and any further
        // resources are ignored.
        intent.putExtra("url", listener.dtContentSingle.getResources().get(0).getMediaPath());
        listener.fragment.startActivity(intent);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
