/*
 * Click listener for one news item in RecommendNewsFragment that opens NewsDetailsActivity for a
 * result under request code 101. It works like RecommendNewsFragment$10 but does not send the
 * "show" extra. The fragment, item and position are captured when the listener is made. A click
 * builds an AspectJ join point and hands TraceAspect a closure whose run calls
 * onClick_aroundBody0, where the intent is filled.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.news.ui.activity.NewsDetailsActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RecommendNewsFragment fragment;

    final DtContentSingle dtContentSingle;

    /**
     * Index of the item in the fragment's list, passed unchanged as the "posion" extra.
     */
    final int posion;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$11",
                        "android.view.View", "v", "", "void"), 677);
    }

    RecommendNewsFragment$11(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$11 listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.posion);
        // The activity is started from the fragment rather than its activity, so the result comes
        // back to the fragment's onActivityResult.
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure state must be ordered listener, view, join point, because the closure's
            // run reads it by index.
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$11$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
