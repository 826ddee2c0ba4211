/*
 * Closes the share dialog when its cancel option is tapped. The tap goes through TraceAspect's
 * onClick advice with a ShareCancelClickListenerClosure. onClick_aroundBody0 then dismisses the
 * dialog that ShareClickListener stored on the fragment.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareCancelClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    final ShareDialogShowRunnable runnable;

    ShareCancelClickListener(ShareDialogShowRunnable runnable) {
        this.runnable = runnable;
    }

    static final void onClick_aroundBody0(ShareCancelClickListener listener, View view, JoinPoint joinPoint) {
        // The dialog is reached through the runnable's ShareClickListener, so it is whichever
        // dialog was last stored in fragment.shareShowDialog.
        listener.runnable.listener.fragment.shareShowDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            // If the advice never proceeds, the closure does not run and the dialog stays open.
            aspect.onClick(new ShareCancelClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FollowNewsFragment.java", ShareCancelClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$10$1$2", "android.view.View", "v", "", "void"), 590);
    }
}
