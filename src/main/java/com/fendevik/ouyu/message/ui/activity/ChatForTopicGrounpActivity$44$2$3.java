/*
 * Handles a click on the getTxJb row of grounpCaozuoDialog for the message held by
 * ChatForTopicGrounpActivity$44$2. onClick wraps the listener, the clicked view and a new join
 * point in a closure and passes it to TraceAspect's around advice. The real work sits in
 * onClick_aroundBody0, which the closure's run calls. The static join point part is built once,
 * during class initialisation.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44$2$3 implements View.OnClickListener {
    ChatForTopicGrounpActivity$44$2$3(ChatForTopicGrounpActivity$44$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = new Object[]{this, v, joinPoint};
            // onClick_aroundBody0 runs only if the advice proceeds through this linked join point.
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$2$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44$2$3 listener, View v, JoinPoint joinPoint) {
        // The activity is two parents up, while the sender comes from the immediate parent's
        // sendGrounpMessageExtBean.
        listener.parent.parent.activity.grounpCaozuoDialog.dismiss();
        listener.parent.parent.activity.doJubao(listener.parent.sendGrounpMessageExtBean.getSender().getUserId());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44$2$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$2$3", "android.view.View", "v", "", "void"), 3490);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ChatForTopicGrounpActivity$44$2 parent;
    /**
     * Set by ajc$preClinit from the static block before any instance exists, and read by every
     * onClick call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
