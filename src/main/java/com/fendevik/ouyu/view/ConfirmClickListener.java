/*
 * Handles taps on the dialog's OK text. Each tap is wrapped in a join point and passed, with a
 * ConfirmClickListenerClosure, to TraceAspect's onClick advice. When the closure runs, onClickBody
 * forwards to the dialog's OnOkListener. The listener is read through the stored dialog at tap
 * time, so one assigned after this object was built is still used.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final OuyuquanxianDialog dialog;

    static {
        initStaticParts();
    }

    // join point metadata for the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("OuyuquanxianDialog.java", ConfirmClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ConfirmClickListener",
                        "android.view.View", "v", "", "void"), 73);
    }

    ConfirmClickListener(OuyuquanxianDialog dialog1){
        this.dialog=dialog1;
    }

    /**
     * A null listener makes the tap do nothing beyond tracking. The dialog stays open either way,
     * because nothing here dismisses it.
     */
    static final void onClickBody(ConfirmClickListener clickListener, View v, JoinPoint point) {
        if(clickListener.dialog.listener!=null){
            clickListener.dialog.listener.onOk();
        }
    }

    @Override
    public void onClick(View v) {
        // the click runs through the tracking aspect, which calls onClickBody
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, point};
            // The closure later reads this array by index: listener at 0, view at 1, join point at
            // 2.
            aspect.onClick(new ConfirmClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the advice's Throwable without wrapping. The erased cast lets checked exceptions
     * pass even though onClick declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
