/*
 * Hides the dialog's more-options panel (ll_dd) when the panel itself is tapped. onClick does not
 * run the body directly: it packs the listener, the view and a join point into an array, wraps
 * them in HideMoreClickListenerAjcClosure1, and passes that to TraceAspect's onClick advice. The
 * advice calls back into onClickBody through the closure's run method.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HideMoreClickListener implements View.OnClickListener {

    static {
        // Runs once, when the class loads, so clickJoinPoint is set before the first onClick needs
        // it.
        initJoinPoints();
    }

    final PhotoDialog dialog;

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoDialog.java", HideMoreClickListener.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PhotoDialog$3", "android.view.View", "v", "", "void"), 135);
    }

    HideMoreClickListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(HideMoreClickListener listener, View view,JoinPoint joinPoint) {
        listener.dialog.ll_dd.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            HideMoreClickListenerAjcClosure1 closure = new HideMoreClickListenerAjcClosure1(state);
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
