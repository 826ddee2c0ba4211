/*
 * Handles the profile option in newsMoreDialog. onClick passes the work through TraceAspect via
 * MoreProfileClosure. onClickBody dismisses the dialog, then opens either PersonHomePageActivity
 * for chatUserId or VipShowDialogActivity. The choice depends on the activity's isvip and
 * isflagouyu fields and on isOpenInfo in outer.userInfoBean.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.qiaoyu.VipShowDialogActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreProfileListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final ChatForSingleActivity$21$1 outer;

    MoreProfileListener(ChatForSingleActivity$21$1 outer) {
        this.outer = outer;
    }

    static final void onClickBody(MoreProfileListener moreProfileListener, View v, JoinPoint joinPoint) {
        // The dialog is dismissed before any branch, so it closes whichever activity is then
        // launched.
        moreProfileListener.outer.userInfoCallback.activity.newsMoreDialog.dismiss();
        // isvip must be non-null because equals is called on it. The value "1" always leads to the
        // profile, whatever isflagouyu holds.
        if (moreProfileListener.outer.userInfoCallback.activity.isvip.equals("1")) {
            Intent intent = new Intent(moreProfileListener.outer.userInfoCallback.activity.mContext, PersonHomePageActivity.class);
            intent.putExtra("uid", moreProfileListener.outer.userInfoCallback.activity.chatUserId);
            // All three profile intents carry the same extras: uid set to chatUserId, position -1
            // and isouyu 1.
            intent.putExtra("position", -1);
            intent.putExtra("isouyu", 1);
            moreProfileListener.outer.userInfoCallback.activity.startActivity(intent);
        } else if (moreProfileListener.outer.userInfoCallback.activity.isflagouyu == 1) {
            // Only this branch reads userInfoBean, and it compares with the exact text "true".
            // Example: isvip "0", isflagouyu 1 and isOpenInfo "false" skip the profile and reach
            // VipShowDialogActivity with type 8. With isOpenInfo "true" the profile opens, and the
            // return ends the method.
            if (moreProfileListener.outer.userInfoBean.getData().getIsOpenInfo().equals("true")) {
                Intent intent = new Intent(moreProfileListener.outer.userInfoCallback.activity.mContext, PersonHomePageActivity.class);
                intent.putExtra("uid", moreProfileListener.outer.userInfoCallback.activity.chatUserId);
                intent.putExtra("position", -1);
                intent.putExtra("isouyu", 1);
                moreProfileListener.outer.userInfoCallback.activity.startActivity(intent);
                return;
            }
            Intent intent = new Intent(moreProfileListener.outer.userInfoCallback.activity.mContext, VipShowDialogActivity.class);
            intent.putExtra("type", 8);
            moreProfileListener.outer.userInfoCallback.activity.startActivity(intent);
        } else {
            // When isvip is not "1" and isflagouyu is anything but 1, the profile opens without
            // checking isOpenInfo.
            Intent intent = new Intent(moreProfileListener.outer.userInfoCallback.activity.mContext, PersonHomePageActivity.class);
            intent.putExtra("uid", moreProfileListener.outer.userInfoCallback.activity.chatUserId);
            intent.putExtra("position", -1);
            intent.putExtra("isouyu", 1);
            moreProfileListener.outer.userInfoCallback.activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClick(new MoreProfileClosure(args).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("ChatForSingleActivity.java", MoreProfileListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$21$1$2", "android.view.View", "v", "", "void"), 1612);
    }

    static {
        initJoinPoints();
    }
}
