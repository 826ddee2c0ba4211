/*
 * Opens a profile screen when a message in the bubble chat is tapped, choosing the screen by who
 * sent the message. Messages the user sent open MyNewsActivity. For other messages,
 * PersonHomePageActivity opens for the chat user, except that an anonymous bubble shows the
 * profile only to the bubble's owner. Clicks pass first through the TraceAspect analytics aspect
 * by way of a MessageClickClosure, and each listener holds the message it was created for.
 */
package com.fendevik.ouyu.qiaoyu.view;

import android.content.Intent;
import android.view.View;

import com.fendevik.ouyu.me.ui.activity.MyNewsActivity;
import com.fendevik.ouyu.me.ui.activity.PersonHomePageActivity;
import com.fendevik.ouyu.roomdata.BubbleMessageContentData;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 点击消息，打开发送者的页面
 */
class MessageClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final BubbleChatView chatView;
    final BubbleMessageContentData messageContentData;

    static {
        MessageClickListener.initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BubbleChatView.java", MessageClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.qiaoyu.view.BubbleChatView$3", "android.view.View", "v", "", "void"), 486);
    }

    MessageClickListener(BubbleChatView bubbleChatView, BubbleMessageContentData bubbleMessageContentData) {
        this.chatView = bubbleChatView;
        this.messageContentData = bubbleMessageContentData;
    }

    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().onClick(new MessageClickClosure(new Object[]{this, v, Factory.makeJP(joinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void runOnClick(MessageClickListener messageClickListener, View view, JoinPoint point) {
        // The message object is fixed when the listener is built, while the person info is read
        // from the chat view at click time.
        if (messageClickListener.messageContentData.isMysend()) {
            Intent intent = new Intent(messageClickListener.chatView.context, MyNewsActivity.class);
            messageClickListener.chatView.context.startActivity(intent);
        } else {
            // equals is called on the flag itself, so a null flag throws here; any value other
            // than "1" falls to the open-profile branch below.
            if (messageClickListener.chatView.bubbleChatListPersonInfoCureent.getIsniming().equals("1")) {//匿名
                // If the current user is not the owner of an anonymous bubble, the click does
                // nothing; for example, with isniming "1", owner "42" and myuid "7", no activity
                // starts.
                if (messageClickListener.chatView.bubbleChatListPersonInfoCureent.getBubbleowenr().equals(messageClickListener.chatView.myuid)) {//必须是自己发布的汽泡
                    Intent intent = new Intent(messageClickListener.chatView.context, PersonHomePageActivity.class);
                    intent.putExtra("uid", messageClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
                    intent.putExtra("position", -1);
                    messageClickListener.chatView.context.startActivity(intent);
                }
            } else {
                // position -1 is passed in both branches that open the home page.
                Intent intent = new Intent(messageClickListener.chatView.context, PersonHomePageActivity.class);
                intent.putExtra("uid", messageClickListener.chatView.bubbleChatListPersonInfoCureent.getChatuserId());
                intent.putExtra("position", -1);
                messageClickListener.chatView.context.startActivity(intent);
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
