/*
 * Opens the one-to-one chat screen for the person currently shown in a BubbleChatView, with each
 * click first passed through the TraceAspect analytics aspect. The join-point description is built
 * once in the static initializer. onClick packs the listener, view and a fresh join point into a
 * ChatForSingleClickClosure. The aspect's advice reaches runOnClick, which records a custom event
 * and then starts ChatForSingleActivity with the person's bubble details as extras.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fendevik.ouyu.message.ui.activity.ChatForSingleActivity;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatForSingleClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;

    static {
        ChatForSingleClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", ChatForSingleClickListener.class);
        // The static part is created once when the class loads and reused for every click; only
        // the dynamic join point made in onClick is new per click.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$24", "android.view.View", "v", "", "void"), 1137);
    }

    ChatForSingleClickListener(BubbleChatView bubbleChatView) {
        this.chatView = bubbleChatView;
    }

    public void onClick(View v) {
        try {
            // A throwable from the aspect leaves unchanged through rethrow, although runOnClick
            // itself already catches any Exception from building the intent.
            TraceAspect.aspectOf().onClick(new ChatForSingleClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(ChatForSingleClickListener chatForSingleClickListener, View view, JoinPoint point) {
        // Everything below shares one try. Any exception, for example from a null current person
        // info, is logged and the click does nothing.
        try {
            // The event is recorded before any person field is read, so it is still logged when
            // building the intent fails afterwards.
            CustomBuriedPoint.eventActivity("Wish_Enter_IM","com.fendevik.ouyu.qiaoyu.fragment.QiaoyuFragment");
            Intent intent = new Intent(chatForSingleClickListener.chatView.context, ChatForSingleActivity.class);
            intent.putExtra("nickName", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserName());
            intent.putExtra("userId", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
            intent.putExtra("headicon", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserHeadIcon());
            // isouyu is always -1 for this entry point rather than read from the person info.
            intent.putExtra("isouyu", -1);
            intent.putExtra("bubbuletype", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getType());
            intent.putExtra("bubblecontent", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getBubblecontent());
            intent.putExtra("bubbleId", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getBubbleId());
            intent.putExtra("owner", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getBubbleowenr());
            // chatter repeats the chat user id already sent as userId, so the receiving screen
            // gets the same value under both keys.
            intent.putExtra("chatter", chatForSingleClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
            chatForSingleClickListener.chatView.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("ChatForSingleClick", "Could not open single chat", e);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
