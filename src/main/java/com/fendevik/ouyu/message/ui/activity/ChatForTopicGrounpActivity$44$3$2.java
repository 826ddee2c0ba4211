/*
 * Click listener for the getTxTick row that ChatForTopicGrounpActivity$44$3.run installs. onClick
 * builds a join point from ajc$tjp_0, saves the listener, view and join point in a closure and
 * hands it to TraceAspect. When the advice proceeds, onClick_aroundBody0 closes grounpCaozuoDialog
 * and calls doTick with the sender's user id from the parent's sendGrounpMessageExtBean.
 */
package com.fendevik.ouyu.message.ui.activity;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForTopicGrounpActivity$44$3$2 implements View.OnClickListener {
    ChatForTopicGrounpActivity$44$3$2(ChatForTopicGrounpActivity$44$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = new Object[]{this, v, joinPoint};
            // Any throwable from the advice or the click body comes back here and is rethrown
            // unchanged.
            TraceAspect.aspectOf().onClick(new ChatForTopicGrounpActivity$44$3$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ChatForTopicGrounpActivity$44$3$2 listener, View v, JoinPoint joinPoint) {
        //点赞
        listener.parent.parent.activity.grounpCaozuoDialog.dismiss();
        // The dismiss comes first, so the dialog is already closed while doTick runs.
        listener.parent.parent.activity.doTick(listener.parent.sendGrounpMessageExtBean.getSender().getUserId());
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatForTopicGrounpActivity.java", ChatForTopicGrounpActivity$44$3$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.activity.ChatForTopicGrounpActivity$44$3$2", "android.view.View", "v", "", "void"), 3545);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ChatForTopicGrounpActivity$44$3 parent;
    /**
     * Read by every onClick; the static block below fills it through ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
