/*
 * Click listener that asks the owning MessageFragment to run doJiesanGrounp for one group
 * conversation and its list position. A click does not call the handler directly. onClick builds
 * an AspectJ join point from the static part prepared when the class loads, and hands TraceAspect
 * a closure over {this, view, joinPoint}. The closure's run then calls handleClick. Any throwable
 * from that chain is rethrown unchanged.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$10 implements View.OnClickListener {
    /**
     * Describes the execution of onClick for each join point. initJoinPoints sets it once in the
     * static initializer, so it is set by the time any onClick can run.
     */
    private static JoinPoint.StaticPart onClickPart = null;

    final GrounpConversationData conversationData;

    final int posion;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$10.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$10", "android.view.View", "v", "", "void"), 689);
    }

    MessageFragment$10(MessageFragment messageFragment, GrounpConversationData conversationData, int posion) {
        this.messageFragment = messageFragment;
        this.conversationData = conversationData;
        this.posion = posion;
    }

    static final void handleClick(MessageFragment$10 listener, View v, JoinPoint joinPoint) {
        listener.messageFragment.doJiesanGrounp(listener.conversationData.getGrounpId(), listener.conversationData, listener.posion);
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$10$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
