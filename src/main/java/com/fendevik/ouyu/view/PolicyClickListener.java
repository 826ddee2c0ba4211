/*
 * Opens the privacy policy when the link in DialogAgreement is clicked, by asking the dialog to
 * fetch the page list and start the web view. DialogAgreement.Clickable wraps this listener, so
 * its onClick is reached from the span's own traced click. It is then traced again here: a join
 * point and a PolicyClickListenerClosure go to TraceAspect, and the closure runs
 * onClickAroundBody.
 */
package com.fendevik.ouyu.view;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PolicyClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final DialogAgreement agreement;
    /**
     * The text view that holds the link. Its handler is read at click time, and View.getHandler
     * returns null while the view is not attached to a window.
     */
    final TextView tv;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogAgreement.java", PolicyClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.PolicyClickListener",
                        "android.view.View", "v", "", "void"), 65);
    }

    PolicyClickListener(DialogAgreement agreement, TextView tv) {
        this.agreement = agreement;
        this.tv = tv;
    }

    static final void onClickAroundBody(PolicyClickListener listener, View v, JoinPoint point) {
        listener.agreement.doGetHtml(listener.tv.getHandler());
    }

    // Traced by the analytics aspect before running the click body.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, point};
            // The order is listener, view, join point, matching the casts in
            // PolicyClickListenerClosure.run.
            aspect.onClick(new PolicyClickListenerClosure(args).linkClosureAndJoinPoint(69648));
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
