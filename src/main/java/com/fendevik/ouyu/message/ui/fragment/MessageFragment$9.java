/*
 * Click listener on a group conversation entry that leads to the confirmation dialog for
 * doJiesanGrounp. onClick passes a MessageFragment$9$AjcClosure1 to TraceAspect, and that closure
 * calls onClick_aroundBody0. That method posts MessageFragment$9$1 to the fragment's handler hd,
 * and the dialog's ok handler reads this listener's conversation data and position.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final GrounpConversationData conversationData;
    final MessageFragment fragment;
    /**
     * Fixed at construction; the dialog's ok handler reads it through MessageFragment$9$1 when the
     * user confirms.
     */
    final int posion;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$9", "android.view.View", "v", "", "void"), 650);
    }

    MessageFragment$9(MessageFragment fragment, GrounpConversationData conversationData, int posion) {
        this.fragment = fragment;
        this.conversationData = conversationData;
        this.posion = posion;
    }

    static final void onClick_aroundBody0(MessageFragment$9 listener, View view, JoinPoint point) {
        // The dialog is not built during the click itself but later, when hd's looper runs the
        // posted runnable.
        listener.fragment.hd.post(new MessageFragment$9$1(listener));
    }

    @Override
    public void onClick(View view) {
        // The click runs through TraceAspect, which then calls onClick_aroundBody0.
        try {
            // ajc$tjp_0 is already set by the static initializer, so the join point always has its
            // signature here.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MessageFragment$9$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
