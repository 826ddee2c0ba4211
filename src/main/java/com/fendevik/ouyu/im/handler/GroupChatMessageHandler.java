/*
 * Converts an incoming group chat AppMessage into a ContentMessage, copying each head field and
 * the body, and publishes it under Events.CHAT_GROUP_MESSAGE with both codes 0.
 */
package com.fendevik.ouyu.im.handler;

import android.util.Log;

import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.ContentMessage;
import com.fendevik.ouyu.im.event.CEventCenter;
import com.fendevik.ouyu.im.event.Events;

/**
 * description：用于监听接收群聊消息的处理类
 */
public class GroupChatMessageHandler extends AbstractMessageHandler {

    private static final String TAG = GroupChatMessageHandler.class.getSimpleName();

    @Override
    protected void action(AppMessage appMessage) {
        Log.d(TAG, "收到群聊消息，message=" + appMessage);
        // A new object per message, so listeners never share one instance across messages.
        ContentMessage message = new ContentMessage();
        message.setMsgId(appMessage.getHead().getMsgId());
        message.setMsgType(appMessage.getHead().getMsgType());
        message.setMsgContentType(appMessage.getHead().getMsgContentType());
        message.setFromId(appMessage.getHead().getFromId());
        message.setToId(appMessage.getHead().getToId());
        message.setTimestamp(appMessage.getHead().getTimestamp());
        message.setExtend(appMessage.getHead().getExtend());
        message.setContent(appMessage.getBody());
        // Listeners run before action returns, on whatever thread called it.
        CEventCenter.dispatchEvent(Events.CHAT_GROUP_MESSAGE, 0, 0, message);
    }
}
