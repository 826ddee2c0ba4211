/*
 * Click listener on a group conversation entry that logs and then asks the enclosing
 * MessageFragment's doUiRemove to drop the stored GrounpConversationData at the stored position.
 * onClick wraps this listener, the view and a new join point in MessageFragment$7$AjcClosure1 and
 * passes it to TraceAspect.onClick. That closure then calls onClick_aroundBody0.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.utils.Out;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final GrounpConversationData conversationData;
    final MessageFragment fragment;
    /**
     * Set once in the constructor and passed unchanged to doUiRemove, so it reflects the entry's
     * position when the listener was created, not when it is clicked.
     */
    final int posion;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$7", "android.view.View", "v", "", "void"), 590);
    }

    MessageFragment$7(MessageFragment fragment, GrounpConversationData conversationData, int posion) {
        this.fragment = fragment;
        this.conversationData = conversationData;
        this.posion = posion;
    }

    /**
     * The join point parameter is carried through the closure but not read here.
     */
    static final void onClick_aroundBody0(MessageFragment$7 listener, View view, JoinPoint point) {
        Out.out("点击删除AA");
        listener.fragment.doUiRemove(listener.conversationData, listener.posion);
    }

    @Override
    public void onClick(View view) {
        // The click runs through TraceAspect, which then calls onClick_aroundBody0.
        try {
            // The join point records this listener as both this and target, and the view as the
            // only argument, which matches the onClick signature built in ajc$preClinit.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MessageFragment$7$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
