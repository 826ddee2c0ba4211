/*
 * Cancel button of the blacklist dialog: a click only dismisses that dialog. onClick packs itself,
 * the view and a join point into BlacklistCancelListenerAjcClosure1 and passes it to the
 * TraceAspect, which runs the closure and so reaches onClickBody. The static initializer sets tjp
 * at class load, before any click builds a join point from it.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlacklistCancelListener implements View.OnClickListener {
    final BlacklistDialog commonDialog;
    final ChatForSingleActivity$21$1$4 outer;

    BlacklistCancelListener(ChatForSingleActivity$21$1$4 outer,BlacklistDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order matters, because the closure reads index 0 as this listener, 1 as the view and
            // 2 as the join point.
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new BlacklistCancelListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally, so the throw keyword here only satisfies the
            // compiler, and the caught Throwable, checked or not, leaves onClick unchanged.
            throw rethrow(thrown);
        }
    }

    static {
        preClinit();
    }

    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", BlacklistCancelListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$4$1", "android.view.View", "v", "", "void"), 1728);
    }

    private static JoinPoint.StaticPart tjp;

    static final void onClickBody(BlacklistCancelListener blacklistCancelListener, View v, JoinPoint joinPoint) {
        blacklistCancelListener.commonDialog.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
