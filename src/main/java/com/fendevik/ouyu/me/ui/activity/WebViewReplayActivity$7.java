/*
 * Listens on the getRlSqbl row of the dialog created in jubao(). A click becomes an AspectJ join
 * point given to TraceAspect, and the closure then runs onClick_aroundBody0, which dismisses the
 * dialog and calls juBaoJump(1).
 */
package com.fendevik.ouyu.me.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebViewReplayActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final JubaoDialog jubaoDialog;
    final WebViewReplayActivity activity;

    static {
        // Fills ajc$tjp_0 once at class initialisation, ahead of any click.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewReplayActivity.java", WebViewReplayActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.WebViewReplayActivity$7",
                "android.view.View", "v", "", "void"), 130);
    }

    WebViewReplayActivity$7(WebViewReplayActivity activity, JubaoDialog jubaoDialog) {
        this.activity = activity;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClick_aroundBody0(WebViewReplayActivity$7 listener, View v, JoinPoint point) {
        // The dialog is closed before juBaoJump finishes the activity it belongs to.
        listener.jubaoDialog.dismiss();
        listener.activity.juBaoJump(1);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.onClick(new WebViewReplayActivity$7$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable from the aspect leave onClick undeclared;
        // the method never returns.
        throw (T) thrown;
    }
}
