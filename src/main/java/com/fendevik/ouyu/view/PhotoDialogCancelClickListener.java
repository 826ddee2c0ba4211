/*
 * Handles the cancel row in the dialog's more-options panel, and only hides the panel (ll_dd). As
 * with the other dialog listeners, onClick builds a join point from the static clickJoinPoint. It
 * wraps the listener, the view and that join point in PhotoDialogCancelClickClosure and passes it
 * to TraceAspect's onClick advice, which runs onClickBody through the closure.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoDialogCancelClickListener implements View.OnClickListener {

    static {
        // Runs once at class load, so clickJoinPoint is ready before any click is handled.
        initJoinPoints();
    }

    final PhotoDialog dialog;

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoDialog.java", PhotoDialogCancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PhotoDialog$1", "android.view.View", "v", "", "void"), 85);
    }

    PhotoDialogCancelClickListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(PhotoDialogCancelClickListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.ll_dd.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            PhotoDialogCancelClickClosure closure = new PhotoDialogCancelClickClosure(state);
            // Any throwable from the advice or the body leaves through rethrow unchanged.
            aspect.onClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
