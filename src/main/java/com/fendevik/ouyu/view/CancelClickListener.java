/*
 * Closes DialogApplyPubulish when its cancel button is pressed. onClick builds a join point from
 * the static part made at class load and packs the listener, the view and the join point into a
 * CancelClickListenerClosure. It passes that closure to TraceAspect's onClick advice, and the
 * closure's run calls onClickAroundBody, whose only step is to dismiss the owner.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click on every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DialogApplyPubulish owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogApplyPubulish.java", CancelClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.CancelClickListener",
                        "android.view.View", "v", "", "void"), 71);
    }

    CancelClickListener(DialogApplyPubulish owner) {
        this.owner = owner;
    }

    static final void onClickAroundBody(CancelClickListener listener, View v, JoinPoint point) {
        listener.owner.dismiss();
    }

    // Traced by the analytics aspect before running the click body.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is listener, view, join point, matching the casts in
            // CancelClickListenerClosure.run.
            Object[] args = {this, v, point};
            aspect.onClick(new CancelClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice is thrown again unwrapped, through the unchecked
            // generic cast in rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
