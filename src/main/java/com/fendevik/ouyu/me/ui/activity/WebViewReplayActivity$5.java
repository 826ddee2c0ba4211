/*
 * Listens on the getRlQqwf row of the dialog created in jubao(). A click passes through
 * TraceAspect as an AspectJ join point, and the closure then runs onClick_aroundBody0, which
 * dismisses the dialog and calls juBaoJump(4).
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebViewReplayActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final JubaoDialog jubaoDialog;
    final WebViewReplayActivity activity;

    static {
        // Sets ajc$tjp_0 once at class initialisation; every onClick reuses that same static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewReplayActivity.java", WebViewReplayActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity$5",
                "android.view.View", "v", "", "void"), 116);
    }

    WebViewReplayActivity$5(WebViewReplayActivity activity, JubaoDialog jubaoDialog) {
        this.activity = activity;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClick_aroundBody0(WebViewReplayActivity$5 listener, View v, JoinPoint point) {
        // The dialog closes before juBaoJump, because that call starts JubaoActivity and finishes
        // the dialog's activity.
        listener.jubaoDialog.dismiss();
        listener.activity.juBaoJump(4);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.onClick(new WebViewReplayActivity$5$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns; the unchecked cast passes a checked throwable out of onClick without
        // declaring it.
        throw (T) thrown;
    }
}
