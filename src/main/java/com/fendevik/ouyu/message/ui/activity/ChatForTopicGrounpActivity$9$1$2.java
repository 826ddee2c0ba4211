/*
 * Handles the TxTick option of the group operation dialog. After the tracking aspect runs, it
 * closes the dialog and passes the selected member's user id to the activity's doTick. The member
 * is picked by the data list and position held by the object two levels out, through the enclosing
 * runnable.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$9$1$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ChatForTopicGrounpActivity$9$1 outer;

    ChatForTopicGrounpActivity$9$1$2(ChatForTopicGrounpActivity$9$1 outer) {
        this.outer = outer;
    }

    private static void ajc$preClinit() {
        // Builds, once at class load, the static description of onClick that each click passes to
        // makeJP.
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$9$1$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$9$1$2", "android.view.View", "v", "", "void"), 954);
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
            aspect.onClick(new ChatForTopicGrounpActivity$9$1$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$9$1$2 listener, View v, JoinPoint joinPoint) {
        // Dismissal comes before the lookup, so the dialog is closed even when an out-of-range
        // position makes get throw.
        listener.outer.outer.activity.grounpCaozuoDialog.dismiss();
        // This takes the member's user id, not the anonymous id the TxAt option uses. The member
        // index position is the one captured by the enclosing $9 callback.
        listener.outer.outer.activity.doTick(listener.outer.outer.data.getMembers().get(listener.outer.outer.position).getUserId());
    }

    /**
     * Throws the caught Throwable unchanged, so checked exceptions pass out of onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
