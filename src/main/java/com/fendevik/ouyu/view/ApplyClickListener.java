/*
 * Handles the confirm button of DialogApplyPubulish: a click closes the dialog and posts an apply
 * request for the owner's dfid. onClick does not run that body directly. It builds a join point
 * from the static part made at class load, packs the listener, the view and the join point into an
 * ApplyClickListenerClosure, and passes that to TraceAspect's onClick advice. The closure's run
 * then calls onClickAroundBody.
 */
package com.fendevik.ouyu.view;

import android.content.Context;
import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ApplyClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every join point this class creates.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final Context context;
    final DialogApplyPubulish owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DialogApplyPubulish.java", ApplyClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.view.ApplyClickListener",
                        "android.view.View", "v", "", "void"), 77);
    }

    ApplyClickListener(DialogApplyPubulish owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    static final void onClickAroundBody(ApplyClickListener listener, View v, JoinPoint point) {
        // Dismisses before posting, so the dialog is closed whatever the request does; retries
        // come back through doApply, not through this method.
        listener.owner.dismiss();
        listener.doApply();
    }

    // Traced by the analytics aspect before running the click body.
    @Override
    public  void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is listener, view, join point, because ApplyClickListenerClosure.run casts
            // index 0, 1 and 2 back in that order.
            Object[] args = {this, v, point};
            aspect.onClick(new ApplyClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // A checked Throwable from the advice leaves onClick as is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    final void doApply() {
        HashMap params = new HashMap<>();
        // The server gets the dialog's dfid under the key userId.
        params.put("userId", owner.dfid);
        OkUtils.PostOk("/open/apply", params, new ApplyCallback(this, context));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
