/*
 * Row listener in the JubaoDialog: a click goes through the TraceAspect and
 * RsgjClickListenerAjcClosure1 to onClickBody, which dismisses the dialog and starts JubaoActivity
 * with type 2, id set to the activity's chatUserId and jubaotype "2". onClick builds its join
 * point from tjp, so tjp must be filled by the static initializer before the first click.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 人身攻击
 */
class RsgjClickListener implements View.OnClickListener {
    final JubaoDialog jubaoDialog;
    final JubaoClickListener outer;

    RsgjClickListener(JubaoClickListener outer,JubaoDialog jubaoDialog) {
        this.outer = outer;
        this.jubaoDialog = jubaoDialog;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The index order is fixed by RsgjClickListenerAjcClosure1.run: listener, view, join
            // point.
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new RsgjClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or from the body leaves onClick unchanged, checked
            // exceptions included.
            throw rethrow(thrown);
        }
    }

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", RsgjClickListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$3$4", "android.view.View", "v", "", "void"), 1692);
    }

    private static JoinPoint.StaticPart tjp;

    static final void onClickBody(RsgjClickListener rsgjClickListener, View v, JoinPoint joinPoint) {
        rsgjClickListener.jubaoDialog.dismiss();
        // Only the type extra sets this request apart from the Qqwf and Sqbl rows; id and
        // jubaotype are the same for all three.
        Intent intent = new Intent(rsgjClickListener.outer.menuRunnable.userInfoCallback.activity.mContext, JubaoActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", rsgjClickListener.outer.menuRunnable.userInfoCallback.activity.chatUserId);
        intent.putExtra("jubaotype", "2");
        rsgjClickListener.outer.menuRunnable.userInfoCallback.activity.startActivity(intent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
