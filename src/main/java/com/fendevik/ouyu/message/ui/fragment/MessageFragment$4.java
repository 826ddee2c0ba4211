/*
 * Click listener for a conversation row's delete action. onClick builds a join point and closure,
 * so TraceAspect runs and then calls handleClick. handleClick does no deletion itself; it posts a
 * MessageFragment$4$1 to the fragment's hd handler. That task reads conversationData and posion
 * from this listener, so both are fixed when the listener is created.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.roomdata.ConversationData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    final ConversationData conversationData;

    final int posion;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$4.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$4", "android.view.View", "v", "", "void"), 224);
    }

    MessageFragment$4(MessageFragment messageFragment, ConversationData conversationData, int posion) {
        this.messageFragment = messageFragment;
        this.conversationData = conversationData;
        this.posion = posion;
    }

    static final void handleClick(MessageFragment$4 listener, View v, JoinPoint joinPoint) {
        // Posting defers the deletion until hd's looper runs the task, after this click returns;
        // the task is built with this listener so it can reach the fragment, conversation and
        // position.
        listener.messageFragment.hd.post(new MessageFragment$4$1(listener));
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$4$OnClickClosure(state).linkClosureAndJoinPoint(69648));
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
