/*
 * Handles the follow option in the activity's newsMoreDialog. onClick hands the work to
 * TraceAspect through FollowToggleClosure. onClickBody chooses between two paths from the option's
 * current label: a confirmation dialog that can lead to doUnGuanzhu, or an immediate doGuanzhu
 * call.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowToggleListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ChatForSingleActivity$21$1 outer;

    FollowToggleListener(ChatForSingleActivity$21$1 outer) {
        this.outer = outer;
    }

    /**
     * Compares the label text exactly with "取消喜欢"; any other text, empty included, takes the
     * doGuanzhu path. In both paths newsMoreDialog is dismissed before anything else happens.
     */
    static final void onClickBody(FollowToggleListener followToggleListener, View v, JoinPoint joinPoint) {
        if (followToggleListener.outer.userInfoCallback.activity.newsMoreDialog.getTxGzzt().getText().toString().equals("取消喜欢")) {
            followToggleListener.outer.userInfoCallback.activity.newsMoreDialog.dismiss();
            CommonDialog commonDialog = new CommonDialog(followToggleListener.outer.userInfoCallback.activity);
            commonDialog.setContent("确定不再喜欢TA了吗?");
            // OK goes to FollowToggleOkListener, which dismisses this dialog and calls
            // doUnGuanzhu. The cancel view is wired after show and goes to
            // FollowToggleCancelListener, which only dismisses.
            commonDialog.setOnOkListener(new FollowToggleOkListener(followToggleListener, commonDialog));
            commonDialog.show();
            commonDialog.getTv_cancel().setOnClickListener(new FollowToggleCancelListener(followToggleListener, commonDialog));
            return;
        }
        followToggleListener.outer.userInfoCallback.activity.newsMoreDialog.dismiss();
        followToggleListener.outer.userInfoCallback.activity.doGuanzhu();
    }

    @Override
    public void onClick(View v) {
        try {
            // Listener, view and join point go into the closure in the order its run method casts
            // them, so onClickBody sees them unchanged when the advice proceeds.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new FollowToggleClosure(args).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("ChatForSingleActivity.java", FollowToggleListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$1", "android.view.View", "v", "", "void"), 1583);
    }

    static {
        initJoinPoints();
    }
}
