/*
 * Handles the tick option when the dialog is wired through the $9$2 runnable. After the tracking
 * aspect runs, it closes the dialog and passes the selected member's user id to doTick. The member
 * comes from the data list and position of the object two levels out.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9$2$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity$9$2 outer;

    ChatForTopicGrounpActivity$9$2$2(ChatForTopicGrounpActivity$9$2 outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9$2$2.class);
        // Built once at class load; each click passes this static part to makeJP to describe the
        // onClick call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9$2$2", "android.view.View", "v", "", "void"), 988);
    }
    static {
        ajc$preClinit();
    }

    // The click is routed through the tracking aspect, which then runs onClick_aroundBody0.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClick(new ChatForTopicGrounpActivity$9$2$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9$2$2 listener, View v, JoinPoint joinPoint) {
        // Dismissal comes first, so the dialog closes even if the member lookup below throws.
        listener.outer.outer.activity.grounpCaozuoDialog.dismiss();
        // This is the same action as the $9$1$2 handler, but it is reached through the $9$2 runnable.
        listener.outer.outer.activity.doTick(listener.outer.outer.data.getMembers().get(listener.outer.outer.position).getUserId());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
