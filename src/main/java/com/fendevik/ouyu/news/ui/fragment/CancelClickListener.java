/*
 * Closes the delete-confirmation dialog when its cancel view is tapped. A single static join point
 * for onClick is built when the class loads. Each click then packs this listener, the view and a
 * new join point into CancelClickListenerAjcClosure1 and hands that closure to TraceAspect's
 * onClick advice.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * The dialog this listener closes. ShowDeleteDialogListener gives the same instance to
     * ConfirmDeleteListener, so either the cancel path or the OK path can dismiss it.
     */
    final CommonDialog commonDialog;
    final ShowDeleteDialogListener host;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("FollowNewsFragment.java", CancelClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.FollowNewsFragment$13$1$1$1", "android.view.View", "v", "", "void"), 704);
    }

    CancelClickListener(ShowDeleteDialogListener showDeleteDialogListener, CommonDialog commonDialog) {
        super();
        this.host = showDeleteDialogListener;
        this.commonDialog = commonDialog;
    }

    static final void onClickBody(CancelClickListener cancelClickListener, View view, JoinPoint joinPoint) {
        // It only dismisses the dialog, so no request is sent and the list stays as it was.
        cancelClickListener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // A Throwable thrown inside the advice is caught and passed to rethrow, which lets it
            // leave onClick unchanged even though onClick declares no checked exceptions.
            TraceAspect.aspectOf().onClick(new CancelClickListenerAjcClosure1(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
