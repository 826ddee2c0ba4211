/*
 * Handles the getTxJb entry wired by GroupMenuRunnable: the click closes the activity's
 * grounpCaozuoDialog and calls doJubao with the sender user ID from the runnable's message bean.
 * onClick hands the listener, view and a join point to TraceAspect inside a
 * GroupMenuReportClickClosure, whose run calls onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupMenuReportClickListener implements View.OnClickListener {

    final GroupMenuRunnable menuRunnable;

    GroupMenuReportClickListener(GroupMenuRunnable menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", GroupMenuReportClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$1$3", "android.view.View", "v", "", "void"), 3451);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect.aspectOf().onClick(new GroupMenuReportClickClosure(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through onClick unwrapped. Returning
        // RuntimeException only lets the call site be written as throw rethrow(e); no value is
        // ever returned.
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    static final void onClickBody(GroupMenuReportClickListener reportClickListener, View view, JoinPoint joinPoint) {
        reportClickListener.menuRunnable.callback.activity.grounpCaozuoDialog.dismiss();
        reportClickListener.menuRunnable.callback.activity.doJubao(reportClickListener.menuRunnable.sendGrounpMessageExtBean.getSender().getUserId());
    }
}
