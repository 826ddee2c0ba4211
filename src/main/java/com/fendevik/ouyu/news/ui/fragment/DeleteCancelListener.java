/*
 * Handles the cancel button of the delete-confirmation dialog and only dismisses that dialog. A
 * click is not handled directly. onClick wraps this listener and the view in a join point and a
 * closure and passes them to TraceAspect's onClick advice. The advice then lets the closure call
 * onClickBody, which does the real work.
 */
package com.fendevik.ouyu.news.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.runtime.reflect.Factory;

class DeleteCancelListener implements View.OnClickListener {
    final DeleteMenuListener deleteMenuListener;
    final CommonDialog commonDialog;

    /**
     * Static description of the onClick execution. The static block builds it once when the class
     * loads, and every click reuses it.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicFragment.java", DeleteCancelListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.news.ui.fragment.DynamicFragment$10$1$1$1", "android.view.View", "v", "", "void"), 523);
    }

    DeleteCancelListener(final DeleteMenuListener deleteMenuListener, final CommonDialog commonDialog) {
        this.deleteMenuListener = deleteMenuListener;
        this.commonDialog = commonDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click gets a new join point that carries this listener and the clicked view to
            // the aspect.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new DeleteCancelListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice or the body propagate unchanged, even though onClick
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Holds the actual click behaviour. It is static so that the closure can call it with the
     * state it captured.
     */
    final static void onClickBody(DeleteCancelListener deleteCancelListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        deleteCancelListener.commonDialog.dismiss();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
