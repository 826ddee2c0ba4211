/*
 * Click listener for a swipe-menu action on a conversation row that marks the conversation read.
 * onClick routes through TraceAspect with a join point and closure, which then call handleClick.
 * handleClick closes the swipe menu, sets the unread count to 0, saves the row through
 * conversationDao, refreshes that position in the adapter, and asks MainActivity to recompute its
 * count. The cast means the fragment must be hosted by MainActivity.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;

import com.fendevik.ouyu.activity.MainActivity;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    /**
     * Held so the row's menu can be closed with its animation once the action is taken.
     */
    final SwipeMenuLayout swipeMenuLayout;

    final ConversationData conversationData;

    final int posion;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$3.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$3", "android.view.View", "v", "", "void"), 213);
    }

    MessageFragment$3(MessageFragment messageFragment, SwipeMenuLayout swipeMenuLayout, ConversationData conversationData, int posion) {
        this.messageFragment = messageFragment;
        this.swipeMenuLayout = swipeMenuLayout;
        this.conversationData = conversationData;
        this.posion = posion;
    }

    static final void handleClick(MessageFragment$3 listener, View v, JoinPoint joinPoint) {
        listener.swipeMenuLayout.smoothClose();
        // The count is zeroed on the object before it is stored and before the row is redrawn, so
        // both the saved row and the redraw use 0, and changeCount runs last.
        listener.conversationData.setUnreadCount(0);
        listener.messageFragment.conversationDao.update(listener.conversationData);
        // Only the row at posion is rebound, not the whole list.
        listener.messageFragment.adapter.notifyItemChanged(listener.posion);
        ((MainActivity) listener.messageFragment.getActivity()).changeCount();
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$3$OnClickClosure(state).linkClosureAndJoinPoint(69648));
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
