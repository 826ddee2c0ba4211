/*
 * Cancel-button listener for the activity's share dialog, installed by
 * ChatForTopicGrounpActivity$36. onClick wraps the click as an AspectJ join point and passes it to
 * TraceAspect's onClick advice. The action itself, dismissing shareShowDialog, lives in
 * onClickBody and runs only via the AjcClosure1 built here.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$36$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ChatForTopicGrounpActivity$36 outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$36$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$36$1", "android.view.View", "v", "", "void"), 1825);
    }

    static final void onClickBody(ChatForTopicGrounpActivity$36$1 listener, View view, JoinPoint joinPoint) {
        // The dialog is reached through the outer runnable's activity reference, so it is the same
        // dialog that the runnable set up.
        listener.outer.activity.shareShowDialog.dismiss();
    }

    ChatForTopicGrounpActivity$36$1(ChatForTopicGrounpActivity$36 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ChatForTopicGrounpActivity$36$1$AjcClosure1 ajcClosure1 = new ChatForTopicGrounpActivity$36$1$AjcClosure1(new Object[]{this, v, makeJP});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = ajcClosure1.linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Lets any throwable from the aspect escape onClick without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
