/*
 * Opens a JubaoDialog from the activity's newsMoreDialog. A click goes through the TraceAspect and
 * JubaoClickListenerAjcClosure1 to onClickBody, which dismisses newsMoreDialog, shows a new
 * JubaoDialog and then gives each of its five rows its own listener. Three of those,
 * QqwfClickListener, RsgjClickListener and SqblClickListener, dismiss the dialog and open
 * JubaoActivity for chatUserId. Each row listener keeps this object so it can reach the activity
 * through menuRunnable.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 举报
 */
class JubaoClickListener implements View.OnClickListener {
     /**
      * Reaches the activity through menuRunnable.userInfoCallback.activity.
      */
     final ChatForSingleActivity$21$1 menuRunnable;

     JubaoClickListener(ChatForSingleActivity$21$1 outer) {
        this.menuRunnable = outer;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new JubaoClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static {
        preClinit();
    }

    /**
     * Called once by the static block, so tjp exists before the first click.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", JubaoClickListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$3", "android.view.View", "v", "", "void"), 1651);
    }

    private static JoinPoint.StaticPart tjp;

    static final void onClickBody(JubaoClickListener jubaoClickListener, View v, JoinPoint joinPoint) {
         // The newsMoreDialog is dismissed first, and the new JubaoDialog takes its place.
         jubaoClickListener.menuRunnable.userInfoCallback.activity.newsMoreDialog.dismiss();
        JubaoDialog jubaoDialog = new JubaoDialog(jubaoClickListener.menuRunnable.userInfoCallback.activity.mContext);
        jubaoDialog.show();
            // Each row listener receives this listener, which gives it the path to the activity,
            // and the dialog, so it can dismiss the dialog itself.
            jubaoDialog.getRlGgsr().setOnClickListener(new ReportTypeThreeListener(jubaoClickListener,jubaoDialog));
            jubaoDialog.getRlOther().setOnClickListener(new ReportTypeFiveListener(jubaoClickListener,jubaoDialog));
            jubaoDialog.getRlQqwf().setOnClickListener(new QqwfClickListener(jubaoClickListener,jubaoDialog));
            jubaoDialog.getRlrsgj().setOnClickListener(new RsgjClickListener(jubaoClickListener,jubaoDialog));
            jubaoDialog.getRlSqbl().setOnClickListener(new SqblClickListener(jubaoClickListener,jubaoDialog));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
