/*
 * Handles a tap on the gift dialog's release button. onClick wraps the call in an AspectJ join
 * point and closure and passes it to the TraceAspect click advice; the closure's run calls
 * onClick_aroundBody0, which checks the dialog's selection. With neither a backpack item nor a
 * gift selected, it shows a toast asking the user to choose a gift. Otherwise it calls the
 * activity's doSendGift with the current page and both selections.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleActivity$24$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForSingleActivity$24 giftRunnable;

    static final void onClick_aroundBody0(ChatForSingleActivity$24$1 listener, View view, JoinPoint joinPoint) {
        // Sending is refused only when both are null, so doSendGift may receive one null
        // selection.
        if(listener.giftRunnable.activity.giftDialog.getsBackpack() == null && listener.giftRunnable.activity.giftDialog.getsGift() == null) {
            Out.toastShort(listener.giftRunnable.activity.mContext, "请选择要发送的礼物！");
        } else {
            listener.giftRunnable.activity.doSendGift(listener.giftRunnable.activity.giftDialog.getCurrentPage(), listener.giftRunnable.activity.giftDialog.getsBackpack(), listener.giftRunnable.activity.giftDialog.getsGift());
        }

    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForSingleActivity.java", ChatForSingleActivity$24$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity$24$1", "android.view.View", "v", "", "void"), 2010);
    }

    ChatForSingleActivity$24$1(ChatForSingleActivity$24 runnable) {
        this.giftRunnable = runnable;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = new Object[]{this, view, joinPoint};
            TraceAspect.aspectOf().onClick(new ChatForSingleActivity$24$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwing the result lets the catch branch end without a return; rethrow itself
            // always throws first.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
