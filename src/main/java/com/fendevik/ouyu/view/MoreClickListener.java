/*
 * Reveals the dialog's more-options panel (ll_dd) when the more icon is tapped, and logs a debug
 * line. The click reaches onClickBody through TraceAspect's onClick advice. onClick wraps the
 * listener, the view and a join point in MoreClickListenerAjcClosure1, and the advice invokes the
 * closure. clickJoinPoint is filled in by the static initializer before any click is handled.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreClickListener implements View.OnClickListener {

    static {
        initJoinPoints();
    }

    final PhotoDialog dialog;

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoDialog.java", MoreClickListener.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PhotoDialog$4", "android.view.View", "v", "", "void"), 152);
    }

    MoreClickListener(PhotoDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickBody(MoreClickListener listener,View view, JoinPoint joinPoint) {
        Out.out("点击更多了吗？？？AAA");
        // This is the only listener shown that makes ll_dd visible. The hide, cancel and save
        // listeners each set it back to GONE.
        listener.dialog.ll_dd.setVisibility(View.VISIBLE);

    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            MoreClickListenerAjcClosure1 closure = new MoreClickListenerAjcClosure1(state);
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
