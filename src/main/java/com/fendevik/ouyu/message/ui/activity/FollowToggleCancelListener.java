/*
 * Handles the cancel button of the confirmation dialog that FollowToggleListener builds. A click
 * is routed through TraceAspect's onClick advice, and the real work runs in onClickBody when the
 * advice proceeds through FollowToggleCancelClosure. The static join point must exist before any
 * click, and the class initializer guarantees that.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowToggleCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final FollowToggleListener parent;
    final CommonDialog commonDialog;

    FollowToggleCancelListener(FollowToggleListener followToggleListener, CommonDialog commonDialog) {
        this.parent = followToggleListener;
        this.commonDialog = commonDialog;
    }

    /**
     * Only dismisses the dialog, so the follow state is left unchanged; the view and join point
     * are not used.
     */
    static final void onClickBody(FollowToggleCancelListener followToggleCancelListener, View v, JoinPoint joinPoint) {
        followToggleCancelListener.commonDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its one argument; the closure gets the same three objects in the order run casts
            // them back.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new FollowToggleCancelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForSingleActivity.java", FollowToggleCancelListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$1$2", "android.view.View", "v", "", "void"), 1600);
    }

    static {
        initJoinPoints();
    }
}
