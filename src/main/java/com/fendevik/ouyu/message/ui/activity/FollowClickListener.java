/*
 * Runs a group-menu action: the click dismisses the activity's grounpCaozuoDialog and calls
 * doFollow with the sender user ID from the message bean of the ChatForTopicGrounpActivity$44$2
 * instance it holds. onClick routes the click through TraceAspect inside a FollowClickClosure,
 * whose run calls onClickBody.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickListener implements View.OnClickListener {

    final ChatForTopicGrounpActivity$44$2 menuRunnable;

    FollowClickListener(ChatForTopicGrounpActivity$44$2 menuRunnable) {
        this.menuRunnable = menuRunnable;
    }

    private static  JoinPoint.StaticPart onClickJoinPoint = null;

    private static  void initJoinPoints() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", FollowClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$2$1", "android.view.View", "v", "", "void"), 3472);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint staticPart = Factory.makeJP(onClickJoinPoint, this, this,v);
            TraceAspect.aspectOf().onClick(new FollowClickClosure(new Object[]{this, v, staticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is even when it is
        // checked, which onClick could not otherwise declare. The RuntimeException return type
        // lets callers write throw rethrow(e), so the compiler sees that the catch block ends in a
        // throw.
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    static final void onClickBody(FollowClickListener followClickListener, View view, JoinPoint joinPoint) {
        followClickListener.menuRunnable.callback.activity.grounpCaozuoDialog.dismiss();
        // Dismissing first means the dialog is already closed if doFollow or the user ID lookup
        // throws.
        followClickListener.menuRunnable.callback.activity.doFollow( followClickListener.menuRunnable.sendGrounpMessageExtBean.getSender().getUserId());
    }
}
