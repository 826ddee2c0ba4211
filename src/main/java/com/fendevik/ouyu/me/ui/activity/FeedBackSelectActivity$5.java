/*
 * Click listener for a fifth JubaoDialog row. A click goes with a closure through the TraceAspect
 * onClick advice. When the advice proceeds, onClick_aroundBody0 closes the dialog and calls the
 * activity's juBaoJump with 1. The static join-point part is built once when the class loads and
 * is reused for every click.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedBackSelectActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Both references are supplied by FeedBackSelectActivity.jubao, so each listener closes the
     * dialog it was attached to.
     */
    final FeedBackSelectActivity activity;
    final JubaoDialog jubaoDialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FeedBackSelectActivity.java", FeedBackSelectActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.FeedBackSelectActivity$5",
                "android.view.View", "v", "", "void"), 105);
    }

    FeedBackSelectActivity$5(FeedBackSelectActivity activity, JubaoDialog jubaoDialog) {
        this.activity = activity;
        this.jubaoDialog = jubaoDialog;
    }

    /**
     * Dismissing first means the dialog is already closed when JubaoActivity is started.
     */
    static final void onClick_aroundBody0(FeedBackSelectActivity$5 listener, View v, JoinPoint joinPoint) {
        listener.jubaoDialog.dismiss();
        listener.activity.juBaoJump(1);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArrArgsArray = new Object[]{this, v, joinPointMakeJP};
            // The array order (listener, view, join point) must match the indices read by
            // FeedBackSelectActivity$5$AjcClosure1.run.
            aspectOf.onClick(new FeedBackSelectActivity$5$AjcClosure1(objArrArgsArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
