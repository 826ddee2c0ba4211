/*
 * Confirm button of the blacklist dialog: a click, routed through the TraceAspect and
 * BlacklistConfirmListenerAjcClosure1 to onClickBody, calls addBlack. addBlack posts the
 * activity's chatUserId as user_id to /user/addBlockList and hands the reply to a new
 * BlacklistAddCallback. That callback calls addBlack again on retry, so addBlack must work when
 * called more than once with the same dialog.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.view.BlacklistDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlacklistConfirmListener implements View.OnClickListener {
    final BlacklistDialog commonDialog;
    final ChatForSingleActivity$21$1$4 outer;

    BlacklistConfirmListener(ChatForSingleActivity$21$1$4 outer,BlacklistDialog commonDialog) {
        this.outer = outer;
        this.commonDialog = commonDialog;
    }

    // The click body runs through the Sensors Data trace aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new BlacklistConfirmListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        preClinit();
    }

    /**
     * Runs once from the static block at class load, so tjp is ready before any onClick builds a
     * join point from it.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatForSingleActivity.java", BlacklistConfirmListener.class);
        tjp = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$4$2", "android.view.View", "v", "", "void"), 1734);
    }

    private static JoinPoint.StaticPart tjp;

    static final void onClickBody(BlacklistConfirmListener blacklistConfirmListener, View v, JoinPoint joinPoint) {
        blacklistConfirmListener.addBlack(blacklistConfirmListener.commonDialog);
    }

    /**
     * The same activity supplies the user id and the activity, context and handler given to the
     * callback, all reached through outer.menuRunnable.userInfoCallback.activity.
     */
    final void addBlack(BlacklistDialog commonDialog) {
        HashMap params = new HashMap<>();
        params.put("user_id", outer.menuRunnable.userInfoCallback.activity.chatUserId);
        OkUtils.PostOk("/user/addBlockList", params, new BlacklistAddCallback(this, outer.menuRunnable.userInfoCallback.activity, outer.menuRunnable.userInfoCallback.activity.mContext, outer.menuRunnable.userInfoCallback.activity.hd, commonDialog));
    }

    /**
     * Lets onClick rethrow any Throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
