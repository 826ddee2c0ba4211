/*
 * Handles a click on the getTxTick row of grounpCaozuoDialog, which
 * ChatForTopicGrounpActivity$44$2.run installs for one message. A click becomes a join point plus
 * a closure handed to TraceAspect's around advice. The closure's run then calls
 * onClick_aroundBody0, which closes the dialog and passes the sender's user id to doTick.
 * ajc$tjp_0 is filled once from the static block.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44$2$4 implements View.OnClickListener {
    ChatForTopicGrounpActivity$44$2$4(ChatForTopicGrounpActivity$44$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = new Object[]{this, v, joinPoint};
            // If the advice never proceeds, the dialog stays open and doTick is not called.
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$2$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44$2$4 listener, View v, JoinPoint joinPoint) {
        listener.parent.parent.activity.grounpCaozuoDialog.dismiss();
        listener.parent.parent.activity.doTick(listener.parent.sendGrounpMessageExtBean.getSender().getUserId());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44$2$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$2$4", "android.view.View", "v", "", "void"), 3497);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable without wrapping it; the
        // RuntimeException return type only lets onClick write throw sneakyThrow(...).
        throw (T) thrown;
    }

    final ChatForTopicGrounpActivity$44$2 parent;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
