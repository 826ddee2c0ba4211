/*
 * Handles the update dialog's cancel button. Each click goes through TraceAspect via
 * DialogUpdateCancelClickListenerClosure, which calls onClickBody to notify the dialog's iUpDate
 * callback and then dismiss the dialog.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DialogUpdateCancelClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Fills ajc$tjp_0 when the class loads, so onClick never builds a join point from a null
        // descriptor.
        ajc$preClinit();
    }

    private final DialogUpdate dialogUpdate;

    DialogUpdateCancelClickListener(DialogUpdate dialogUpdate) {
        this.dialogUpdate = dialogUpdate;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUpdate.java", DialogUpdateCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.DialogUpdate$4", "android.view.View", "v", "", "void"), 72);
    }

    // The click is passed through the Sensors Data click aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // This order must match the casts in DialogUpdateCancelClickListenerClosure.run.
            Object[] args = {this, v, point};
            aspect.onClick(new DialogUpdateCancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(DialogUpdateCancelClickListener cancelClickListener,  View view, JoinPoint thisJoinPoint) {
        DialogUpdate dialogUpdate = cancelClickListener.dialogUpdate;
        // With no callback set, the dialog is still dismissed; when a callback is set, it runs
        // first, while the dialog is still showing.
        if (dialogUpdate.iUpDate!= null) {
            dialogUpdate.iUpDate.updateCancel();
        }
        dialogUpdate.dismiss();
    }

    /**
     * Throws the caught throwable unchanged, checked or not, without wrapping it; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
