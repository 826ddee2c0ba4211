/*
 * Click listener bound to one chat message. onClick passes an AspectJ closure to the TraceAspect
 * click advice, and the closure's run calls onClick_aroundBody0. That method takes an id from the
 * message's vipext, stores it in the activity's taskId and then calls createPk.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.roomdata.MessageContentData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$31 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForSingleActivity activity;
    final MessageContentData messageContentData;

    static final void onClick_aroundBody0(ChatForSingleActivity$31 listener, View view, JoinPoint joinPoint) {
        // taskId is stored on the activity before createPk is called. Every "notgetgift@" is
        // removed, so "notgetgift@123" gives "123", and a vipext without that text is used whole.
        listener.activity.taskId = listener.messageContentData.getVipext().replace("notgetgift@", "");
        listener.activity.createPk();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$31.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$31", "android.view.View", "v", "", "void"), 3165);
    }

    ChatForSingleActivity$31(ChatForSingleActivity activity, MessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = new Object[]{this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$31$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unchanged, so nothing is wrapped here.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
