/*
 * Click listener for a one-to-one conversation entry that opens ChatForSingleActivity, passing the
 * sender's name, id and head icon from the stored ConversationData. It parses the conversation's
 * ext string twice with Gson: once as XiaozhushouBean to decide on hindebottom, and once as
 * ChatSourceData to set isouyu. onClick hands a MessageFragment$6$AjcClosure1 to TraceAspect, and
 * that closure calls onClick_aroundBody0 with this listener and the view.
 */
package com.fendevik.ouyu.message.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.bean.ChatSourceData;
import com.fendevik.ouyu.bean.XiaozhushouBean;
import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.fendevik.ouyu.roomdata.ConversationData;
import com.fendevik.ouyu.utils.Out;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFragment$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Captured when the listener is built, so the values sent are those of the entry at bind time.
     */
    final ConversationData conversationData;
    final MessageFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.message.ui.fragment.MessageFragment$6", "android.view.View", "v", "", "void"), 303);
    }

    MessageFragment$6(MessageFragment fragment, ConversationData conversationData) {
        this.fragment = fragment;
        this.conversationData = conversationData;
    }

    static final void onClick_aroundBody0(MessageFragment$6 listener, View view, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getActivity(), ChatForSingleActivity.class);
        intent.putExtra("nickName", listener.conversationData.getSenderName());
        intent.putExtra("userId", listener.conversationData.getSenderId());
        Out.out("传过去的UserID==" + listener.conversationData.getSenderId());
        intent.putExtra("headicon", listener.conversationData.getSenderHeadIcon());
        Gson gson = new Gson();

        try {
            // Gson returns null for a null ext, so a missing ext throws a NullPointerException on
            // the next line and falls into the empty catch, leaving hindebottom unset.
            XiaozhushouBean bean = gson.fromJson(listener.conversationData.getExt(), XiaozhushouBean.class);
            // Only a system value of "1" or "2" adds hindebottom as 1; any other value adds
            // nothing, and a null system throws into the catch.
            if (bean.getSystem().equals("1") || bean.getSystem().equals("2")) {
                intent.putExtra("hindebottom", 1);
            }
        } catch (Exception e) {
        }

        listener.conversationData.getExt();

        try {
            Out.out("消息的ext===" + listener.conversationData.getExt());
            ChatSourceData sourceData = gson.fromJson(listener.conversationData.getExt(), ChatSourceData.class);
            // Example: ext {"source":"ouyu"} gives isouyu 1, and {"source":"x"} gives 0. A null
            // bean or source throws, prints the trace and leaves isouyu unset.
            if (sourceData.getSource().equals("ouyu")) {
                intent.putExtra("isouyu", 1);
            } else {
                intent.putExtra("isouyu", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when both parses failed, so ChatForSingleActivity can receive an intent
        // without hindebottom or isouyu.
        listener.fragment.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The click runs through TraceAspect, which then calls onClick_aroundBody0.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.onClick((new MessageFragment$6$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
