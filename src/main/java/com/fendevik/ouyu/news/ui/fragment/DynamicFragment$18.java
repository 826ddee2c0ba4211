/*
 * Opens the video player for a content item's first media resource when a view is tapped. The
 * fragment and the item are captured at construction. onClick wraps the call in a JoinPoint for
 * TraceAspect. onClick_aroundBody0 then builds and starts the Intent when the aspect proceeds
 * through DynamicFragment$18$AjcClosure1.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.data.news.DtContentSingle;
import com.fendevik.ouyu.me.ui.activity.VedioPlayActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicFragment$18 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  DynamicFragment  fragment;
    final  DtContentSingle  dtContentSingle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment$18.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$18",
                        "android.view.View", "v", "", "void"), 1111);
    }

    DynamicFragment$18(DynamicFragment fragment, DtContentSingle dtContentSingle) {


        this.fragment = fragment;

        this.dtContentSingle = dtContentSingle;
    }

    /**
     * Targets VedioPlayActivity through setClass, using the fragment's activity as context, and
     * passes the media path of resource 0 under "url"; any other resources are ignored.
     */
    static final void onClick_aroundBody0(DynamicFragment$18 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        intent.setClass(listener.fragment.getActivity(), VedioPlayActivity.class);
        intent.putExtra("url", listener.dtContentSingle.getResources().get(0).getMediaPath());
        listener.fragment.startActivity(intent);
    }

    // Routes the click through the tracking aspect.
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new DynamicFragment$18$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so no check happens at run time and the
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
