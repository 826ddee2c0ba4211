/*
 * Handles the no button of DialogAgreement by leaving the app: the click body sets MyApplication's
 * isfrompush to 0 and then calls its exit. onClick builds a join point from the static part made
 * at class load and packs the listener, the view and the join point into an
 * ExitClickListenerClosure. It passes that closure to TraceAspect's onClick advice, and the
 * closure calls onClickAroundBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.application.MyApplication;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExitClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DialogAgreement agreement;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogAgreement.java", ExitClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ExitClickListener",
                        "android.view.View", "v", "", "void"), 45);
    }

    ExitClickListener(DialogAgreement agreement) {
        this.agreement = agreement;
    }

    static final void onClickAroundBody(ExitClickListener listener, View v, JoinPoint point) {
        // The flag is written before exit is called, so it is already 0 whatever exit then does.
        MyApplication.getInstance().isfrompush = 0;
        MyApplication.getInstance().exit();
    }

    // Traced by the analytics aspect before running the click body.
    @Override
    public  void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            // The order is listener, view, join point, matching the casts in
            // ExitClickListenerClosure.run.
            aspect.onClick(new ExitClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice is thrown again unwrapped through rethrow's unchecked
            // cast.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
