/*
 * Click listener for a group conversation's delete button that decides from the button's current
 * text whether to confirm before leaving the group. onClick wraps the call in an AspectJ join
 * point and closure, so TraceAspect runs first and then calls handleClick. When the label equals
 * the literal checked in handleClick, a CommonDialog is shown. Its OK handler
 * (MessageFragment$11$1) calls doExitGrounp, and its cancel handler (MessageFragment$11$2) only
 * dismisses. Any other label calls doExitGrounp at once.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.view.View;
import android.widget.Button;

import com.fendevik.ouyu.roomdata.GrounpConversationData;
import com.fendevik.ouyu.view.CommonDialog;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPart = null;

    final Button btnDelete;

    final GrounpConversationData conversationData;

    final int posion;

    final MessageFragment messageFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$11.class);
        onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$11", "android.view.View", "v", "", "void"), 744);
    }

    MessageFragment$11(MessageFragment messageFragment, Button button, GrounpConversationData grounpConversationData, int posion) {
        this.messageFragment = messageFragment;
        this.btnDelete = button;
        this.conversationData = grounpConversationData;
        this.posion = posion;
    }

    static final void handleClick(MessageFragment$11 listener, View v, JoinPoint joinPoint) {
        // The button's label text, compared exactly, picks the branch; any other text, even the
        // same words with extra spaces, skips the dialog.
        if (listener.btnDelete.getText().toString().equals("退出群聊")) {
            final CommonDialog dialog = new CommonDialog(listener.messageFragment.getActivity());
            dialog.setTittle2("确定退出该群？");
            dialog.setContent("退出后将无法收到该群聊所有消息");
            // Both handlers get this listener and the dialog, so OK can reach the fragment, group
            // id and position, and either handler can dismiss the same dialog.
            dialog.setOnOkListener(new MessageFragment$11$1(listener, dialog));
            dialog.setOnCancelListener(new MessageFragment$11$2(listener, dialog));
            dialog.show();
            return;
        }
        listener.messageFragment.doExitGrounp(listener.conversationData.getGrounpId(), listener.conversationData, listener.posion);
    }

    // Routes the click through the tracking aspect, which then runs handleClick.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClick(new MessageFragment$11$OnClickClosure(state).linkClosureAndJoinPoint(69648));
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
