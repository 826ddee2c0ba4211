/*
 * Handles one option in a JubaoDialog. onClick routes the click through TraceAspect using
 * ReportTypeFiveClosure. onClickBody closes the dialog and opens JubaoActivity for the chat
 * partner with type 5, reaching the activity through
 * parent.menuRunnable.userInfoCallback.activity.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportTypeFiveListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final JubaoClickListener parent;
    final JubaoDialog jubaoDialog;

    ReportTypeFiveListener(JubaoClickListener parent, JubaoDialog jubaoDialog) {
        this.parent = parent;
        this.jubaoDialog = jubaoDialog;
    }

    static final void onClickBody(ReportTypeFiveListener reportTypeFiveListener, View v, JoinPoint joinPoint) {
        // The dialog is dismissed before the launch, so it is closed even if startActivity then
        // throws.
        reportTypeFiveListener.jubaoDialog.dismiss();
        Intent intent = new Intent(reportTypeFiveListener.parent.menuRunnable.userInfoCallback.activity.mContext, JubaoActivity.class);
        // type is put as an int and jubaotype as the String "2", so the receiver must read them
        // with the matching getters; id is chatUserId.
        intent.putExtra("type", 5);
        intent.putExtra("id", reportTypeFiveListener.parent.menuRunnable.userInfoCallback.activity.chatUserId);
        intent.putExtra("jubaotype", "2");
        reportTypeFiveListener.parent.menuRunnable.userInfoCallback.activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        try {
            // Listener, view and join point are stored in the closure in the order its run method
            // casts them. The advice reaches onClickBody only by proceeding through that closure.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new ReportTypeFiveClosure(args).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("ChatForSingleActivity.java", ReportTypeFiveListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$3$2", "android.view.View", "v", "", "void"), 1670);
    }

    static {
        initJoinPoints();
    }
}
