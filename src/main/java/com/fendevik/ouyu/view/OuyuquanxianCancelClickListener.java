/*
 * Closes OuyuquanxianDialog when its cancel text is tapped. The tap builds a join point from
 * clickStaticPart, which the static initializer sets once. That join point goes with an
 * OuyuquanxianCancelClickClosure to TraceAspect's onClick advice. onClickBody then dismisses the
 * dialog this listener was constructed with.
 */
package com.fendevik.ouyu.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OuyuquanxianCancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final OuyuquanxianDialog dialog;

    static {
        initStaticParts();
    }

    // join point metadata for the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("OuyuquanxianDialog.java", OuyuquanxianCancelClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.OuyuquanxianCancelClickListener",
                        "android.view.View", "v", "", "void"), 82);
    }

    OuyuquanxianCancelClickListener(OuyuquanxianDialog dialog1){
        this.dialog=dialog1;
    }

    static final void onClickBody(OuyuquanxianCancelClickListener clickListener, View v, JoinPoint point) {
        // Dismisses the same dialog instance that created this listener in its init.
        clickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // the click runs through the tracking aspect, which calls onClickBody
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order of slots: listener, view, join point, matching how the closure reads them.
            Object[] state = {this, v, point};
            aspect.onClick(new OuyuquanxianCancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice leave onClick unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
