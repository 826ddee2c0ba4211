/*
 * Handles the cancel button of the share dialog by dismissing the dialog stored on the fragment,
 * which it reaches through task.clickListener. onClick builds a join point and hands a closure to
 * the TraceAspect advice instead of calling onClickBody directly.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareTaskCancelClickListener implements View.OnClickListener {
    /** Atspectj Weaver Ajc Code Start **/
    private static JoinPoint.StaticPart onClickJoinPoint;
    /** Atspectj Weaver Ajc Code End **/
    final ShowShareDialogTask task;

    static {
        // Sets onClickJoinPoint once when the class loads, before any click.
        initJoinPoints();
    }

    /** Atspectj Weaver Ajc Code Start **/
    private static void initJoinPoints() {
        Factory factory = new Factory("TopicNewNewsFragment.java", ShareTaskCancelClickListener.class);
        // Static part for executing onClick(View), shared by every instance.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.TopicNewNewsFragment$9$1$2", "android.view.View", "v", "", "void"), 577);
    }

    static final void onClickBody(ShareTaskCancelClickListener cancelClickListener, View view, JoinPoint joinPoint) {
        // Dismisses the dialog currently held in fragment.shareShowDialog, which a later share tap
        // may have replaced.
        cancelClickListener.task.clickListener.fragment.shareShowDialog.dismiss();
    }

    @Override
    public void onClick(View localView) {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, localView);
            TraceAspect localTraceAspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = new Object[] { this, localView, localJoinPoint };
            // The array order listener, view, join point is what the closure's run expects to
            // unpack.
            localTraceAspect.onClick(new ShareTaskCancelClickListenerAjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ShareTaskCancelClickListener(ShowShareDialogTask showShareDialogTask) {
        this.task = showShareDialogTask;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
