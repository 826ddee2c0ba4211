/*
 * Handles the share button of the dialog AnonIdCallback shows: the click dismisses the activity's
 * changeNameAndHeadIconDialog and then calls doShare(1). onClick only packs the listener, view and
 * a join point into a ChatForTopicGrounpActivity$4$2$AjcClosure1 for TraceAspect. onClickBody
 * holds the work, so whether it runs depends on that aspect.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AnonIdShareListener implements View.OnClickListener {

    final AnonIdCallback callback;

    AnonIdShareListener(AnonIdCallback callback) {
        this.callback = callback;
    }

    /**
     * Set by the static block below. The = null initializer runs first because it sits earlier in
     * the text, so moving the block above this line would reset the join point to null.
     */
    private static  JoinPoint.StaticPart onClickJoinPoint = null;

    private static  void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", AnonIdShareListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$4$2", "android.view.View", "v", "", "void"), 758);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this,v);
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$4$2$AjcClosure1(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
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
        initJoinPoints();
    }

    static final void onClickBody(AnonIdShareListener anonIdShareListener, View view, JoinPoint joinPoint) {
        anonIdShareListener.callback.activity.changeNameAndHeadIconDialog.dismiss();
        anonIdShareListener.callback.activity.doShare(1);
    }
}
