/*
 * Row listener in the JubaoDialog: a click goes through the TraceAspect and
 * SqblClickListenerAjcClosure1 to onClickBody, which dismisses the dialog and starts JubaoActivity
 * with type 1, id set to the activity's chatUserId and jubaotype "2". The activity is reached
 * through outer.menuRunnable.userInfoCallback.activity, which supplies both the Intent's context
 * and the startActivity call.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.news.ui.activity.JubaoActivity;
import com.fendevik.ouyu.view.JubaoDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SqblClickListener implements View.OnClickListener {
    final JubaoDialog jubaoDialog;
    final JubaoClickListener outer;

    SqblClickListener(JubaoClickListener outer,JubaoDialog jubaoDialog) {
        this.outer = outer;
        this.jubaoDialog = jubaoDialog;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            // SqblClickListenerAjcClosure1.run reads these by index, so the order listener, view,
            // join point must not change.
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new SqblClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        preClinit();
    }

    /**
     * Called once by the static block at class load, so tjp is set before any onClick uses it.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", SqblClickListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$3$5", "android.view.View", "v", "", "void"), 1703);
    }

    private static JoinPoint.StaticPart tjp;

    static final void onClickBody(SqblClickListener sqblClickListener, View v, JoinPoint joinPoint) {
        sqblClickListener.jubaoDialog.dismiss();
        Intent intent = new Intent(sqblClickListener.outer.menuRunnable.userInfoCallback.activity.mContext, JubaoActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("id", sqblClickListener.outer.menuRunnable.userInfoCallback.activity.chatUserId);
        intent.putExtra("jubaotype", "2");
        sqblClickListener.outer.menuRunnable.userInfoCallback.activity.startActivity(intent);
    }

    /**
     * Rethrows unchanged without declaring checked exceptions and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
