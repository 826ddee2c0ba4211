/*
 * Cancel handler for the delete confirmation dialog made in RecommendNewsFragment$12$1$1, which
 * attaches it to that dialog's cancel view. A click only closes the dialog, so nothing is deleted
 * and the list is left as it is. As with the other listeners here, onClick builds an AspectJ join
 * point from the static part set at class load and passes TraceAspect a closure that runs
 * onClick_aroundBody0.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Anonymous class created from RecommendNewsFragment.java

class RecommendNewsFragment$12$1$1$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * This is the same dialog the listener was attached to, so dismiss closes the dialog that was
     * clicked.
     */
    final CommonDialog commonDialog;

    final RecommendNewsFragment$12$1$1 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendNewsFragment.java", RecommendNewsFragment$12$1$1$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.fendevik.ouyu.news.ui.fragment.RecommendNewsFragment$12$1$1$1", "android.view.View", "v", "",
                        "void"), 722);
    }

    RecommendNewsFragment$12$1$1$1(RecommendNewsFragment$12$1$1 outer, CommonDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    static final void onClick_aroundBody0(RecommendNewsFragment$12$1$1$1 listener, View view, JoinPoint point) {
        listener.commonDialog.dismiss();
    }

    // The click is routed through TraceAspect, which then runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect.aspectOf().onClick(new RecommendNewsFragment$12$1$1$1$AjcClosure1(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unwrapped through an erased generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
