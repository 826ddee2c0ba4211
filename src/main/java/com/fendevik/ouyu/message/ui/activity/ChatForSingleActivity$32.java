/*
 * Click listener bound to one chat message. onClick passes an AspectJ closure to the TraceAspect
 * click advice, and the closure's run calls onClick_aroundBody0. That method takes an id out of
 * the message's vipext, logs it and passes it to the activity's receviePk.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.roomdata.MessageContentData;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$32 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForSingleActivity activity;
    final MessageContentData messageContentData;

    static final void onClick_aroundBody0(ChatForSingleActivity$32 listener, View view, JoinPoint joinPoint) {
        // Every "getpk@" is removed, so "getpk@88" gives "88". A vipext without that text is
        // passed whole, and a null vipext would throw before receviePk runs.
        String pkId = listener.messageContentData.getVipext().replace("getpk@", "");
        Out.out("收到DPKid==" + pkId);
        listener.activity.receviePk(pkId);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$32.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$32", "android.view.View", "v", "", "void"), 3175);
    }

    ChatForSingleActivity$32(ChatForSingleActivity activity, MessageContentData messageContentData) {
        this.activity = activity;
        this.messageContentData = messageContentData;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = new Object[]{this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$32$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwing the result ends the catch branch without a return; rethrow itself always
            // throws first.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
