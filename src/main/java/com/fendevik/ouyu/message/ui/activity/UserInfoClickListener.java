/*
 * Click handler built with the activity and a user ID: the click calls the activity's getUserInfo
 * with that ID and the fixed arguments 0 and an empty string, and closes no dialog. onClick packs
 * the listener, view and a join point into a UserInfoClickClosure for TraceAspect, whose run calls
 * onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserInfoClickListener implements View.OnClickListener {

    final ChatForTopicGrounpActivity activity;
    final String uidu;


    UserInfoClickListener(ChatForTopicGrounpActivity activity, String uidu) {
        this.activity = activity;
        this.uidu = uidu;
    }

    private static  JoinPoint.StaticPart onClickJoinPoint = null;

    private static  void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", UserInfoClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$43", "android.view.View", "v", "", "void"), 3326);
    }

    @Override
    public void onClick(View v) {
        try {
            // this serves as both the executing object and the target, with v as the only
            // argument.
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this,v);
            TraceAspect.aspectOf().onClick(new UserInfoClickClosure(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, before any instance exists, so onClickJoinPoint
        // is set by the time onClick builds a join point from it.
        initJoinPoints();
    }

    static final void onClickBody(UserInfoClickListener userInfoClickListener, View view, JoinPoint joinPoint) {
        userInfoClickListener.activity.getUserInfo(userInfoClickListener.uidu, 0, "");
    }
}
