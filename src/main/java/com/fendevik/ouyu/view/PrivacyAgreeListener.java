/*
 * Accepts the privacy agreement from DialogAgreement's ok button. The click body stores false
 * under firstLogin in SPUtilsTwo and then dismisses the dialog. Clicks reach that body through
 * TraceAspect: onClick packs the listener, the view and a new join point into a
 * PrivacyAgreeListenerClosure for the aspect's onClick advice.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.fendevik.ouyu.utils.SPUtilsTwo;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivacyAgreeListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DialogAgreement agreement;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogAgreement.java", PrivacyAgreeListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PrivacyAgreeListener",
                        "android.view.View", "v", "", "void"), 53);
    }

    PrivacyAgreeListener(DialogAgreement agreement) {
        this.agreement = agreement;
    }

    static final void onClickAroundBody(PrivacyAgreeListener listener, View v, JoinPoint point) {
        // The preference is written before the dismiss, so consent is recorded even if dismissing
        // fails.
        SPUtilsTwo.getInstance().put("firstLogin", false);
        listener.agreement.dismiss();
    }

    // Traced by the analytics aspect before running the click body.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            // The order is listener, view, join point, matching the casts in
            // PrivacyAgreeListenerClosure.run.
            aspect.onClick(new PrivacyAgreeListenerClosure(args).linkClosureAndJoinPoint(69648));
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
