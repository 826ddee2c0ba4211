/*
 * Click listener for one news item in RecommendNewsFragment that opens NewsDetailsActivity and
 * waits for its result. The item and its list position are fixed when the listener is constructed.
 * Each click wraps the call in an AspectJ join point and a closure handed to TraceAspect, and the
 * closure's body builds the intent. Because the fragment's own startActivityForResult is used, the
 * result comes back to the fragment under request code 101.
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

class RecommendNewsFragment$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Sent as the "data" extra, so its type must be Serializable or Parcelable for putExtra to
     * accept it.
     */
    final DtContentSingle dtContentSingle;

    /**
     * Index of the item in the fragment's list, passed unchanged as the "posion" extra.
     */
    final int posion;

    final RecommendNewsFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$10",
                        "android.view.View", "v", "", "void"), 662);
    }

    RecommendNewsFragment$10(RecommendNewsFragment fragment, DtContentSingle dtContentSingle, int posion) {
        this.fragment = fragment;
        this.dtContentSingle = dtContentSingle;
        this.posion = posion;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$10 listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("data", listener.dtContentSingle);
        intent.putExtra("posion", listener.posion);
        // Among the listeners here, only this one adds "show" as "1"; RecommendNewsFragment$11
        // opens the same screen without it.
        intent.putExtra("show", "1");
        listener.fragment.startActivityForResult(intent, 101);
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$10$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An erased generic cast lets any Throwable, checked or not, leave onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
