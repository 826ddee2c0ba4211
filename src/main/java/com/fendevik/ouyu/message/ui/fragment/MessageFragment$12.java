/*
 * Click listener for a group conversation's pin button that rewrites the istop value of every
 * stored group conversation for the fragment's uid, then reloads the list. onClick passes through
 * TraceAspect by way of a join point and closure before handleClick runs. If the button shows the
 * literal label checked in handleClick, rows whose group id matches the clicked one get "1" and
 * all others get "0". Otherwise every row gets "0". Either way the fragment's datasgrounp is
 * cleared and getGrounpMessageList is called.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;
import android.widget.Button;

import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$12 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    final GrounpConversationData conversationData;

    final Button btnTop;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$12.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$12", "android.view.View", "v", "", "void"), 777);
    }

    MessageFragment$12(MessageFragment messageFragment, Button button, GrounpConversationData grounpConversationData) {
        this.messageFragment = messageFragment;
        this.btnTop = button;
        this.conversationData = grounpConversationData;
    }

    static final void handleClick(MessageFragment$12 listener, View v, JoinPoint joinPoint) {
        // One loop index is shared by both branches; only one branch runs per click, and it starts
        // at 0.
        int i = 0;
        if (listener.btnTop.getText().toString().equals("置顶")) {
            List<GrounpConversationData> conversations = listener.messageFragment.grounpConversationDao.getConversation(listener.messageFragment.uid);
            while (i < conversations.size()) {
                // Example: with stored groups A, B and C and a click on B, B is updated to "1"
                // while A and C are updated to "0", one update call per row.
                if (conversations.get(i).getGrounpId().equals(listener.conversationData.getGrounpId())) {
                    conversations.get(i).setIstop("1");
                    listener.messageFragment.grounpConversationDao.update(conversations.get(i));
                } else {
                    conversations.get(i).setIstop("0");
                    listener.messageFragment.grounpConversationDao.update(conversations.get(i));
                }
                i++;
            }
            // The in-memory list is emptied before getGrounpMessageList is called, so entries
            // holding the previous istop values are dropped.
            listener.messageFragment.datasgrounp.clear();
            listener.messageFragment.getGrounpMessageList();
            return;
        }
        List<GrounpConversationData> conversations = listener.messageFragment.grounpConversationDao.getConversation(listener.messageFragment.uid);
        while (i < conversations.size()) {
            conversations.get(i).setIstop("0");
            listener.messageFragment.grounpConversationDao.update(conversations.get(i));
            i++;
        }
        listener.messageFragment.datasgrounp.clear();
        listener.messageFragment.getGrounpMessageList();
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$12$OnClickClosure(state).linkClosureAndJoinPoint(69648));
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
