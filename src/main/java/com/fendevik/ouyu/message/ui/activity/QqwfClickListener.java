/*
 * Row listener in the JubaoDialog. A click, routed through the TraceAspect and
 * ChatForSingleActivity$21$1$3$3$AjcClosure1, dismisses the dialog and starts JubaoActivity with
 * type 4, id set to the activity's chatUserId and jubaotype "2". It differs from RsgjClickListener
 * and SqblClickListener only in that type value and in the closure it uses.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QqwfClickListener implements View.OnClickListener {

    final JubaoDialog jubaoDialog;
    final JubaoClickListener outer;

    QqwfClickListener(JubaoClickListener outer,JubaoDialog jubaoDialog) {
        this.outer = outer;
        this.jubaoDialog = jubaoDialog;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure expects exactly this order: listener, then view, then join point.
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new ChatForSingleActivity$21$1$3$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static {
        preClinit();
    }

    /**
     * Runs once at class load from the static block and fills tjp before any click.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", QqwfClickListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$3$3", "android.view.View", "v", "", "void"), 1681);
    }

    private static JoinPoint.StaticPart tjp;

    /**
     * Both the Intent's context and the startActivity call come from the activity reached through
     * outer.menuRunnable.userInfoCallback.activity.
     */
    static final void onClickBody(QqwfClickListener qqwfClickListener, View v, JoinPoint joinPoint) {
        qqwfClickListener.jubaoDialog.dismiss();
        Intent intent = new Intent(qqwfClickListener.outer.menuRunnable.userInfoCallback.activity.mContext, JubaoActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("id", qqwfClickListener.outer.menuRunnable.userInfoCallback.activity.chatUserId);
        intent.putExtra("jubaotype", "2");
        qqwfClickListener.outer.menuRunnable.userInfoCallback.activity.startActivity(intent);
    }

    /**
     * Throws the given Throwable unchanged; the declared return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
