/*
 * Click listener created inside the activity's AnonIdCallback; its body asks the activity for
 * wallet info through getMyWalletInfo. Like the other listeners, onClick only packs the listener,
 * view and join point into an AjcClosure1 and hands the linked ProceedingJoinPoint to
 * TraceAspect's onClick advice. The body is reached only through that closure.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$4$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The activity is reached only through this enclosing callback, so the listener keeps both of
     * them alive while it is attached.
     */
    final AnonIdCallback outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$4$1", "android.view.View", "v", "", "void"), 752);
    }

    static final void onClickBody(ChatForTopicGrounpActivity$4$1 listener, View view, JoinPoint joinPoint) {
        // Whatever getMyWalletInfo fetches or shows is decided entirely by the activity, and this
        // listener adds no checks.
        listener.outer.activity.getMyWalletInfo();
    }

    ChatForTopicGrounpActivity$4$1(AnonIdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ChatForTopicGrounpActivity$4$1$AjcClosure1 ajcClosure1 = new ChatForTopicGrounpActivity$4$1$AjcClosure1(new Object[]{this, v, makeJP});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = ajcClosure1.linkClosureAndJoinPoint(69648);
            aspectOf.onClick(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchecked and unwrapped, so callers see the
            // original type.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
