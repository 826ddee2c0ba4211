/*
 * Turns a received single-chat AppMessage into a SingleMessage by copying the header fields and
 * body into it. It then dispatches the message on the event center under CHAT_SINGLE_MESSAGE, with
 * both integer arguments set to 0.
 */
package com.fendevik.ouyu.im.handler;

import android.util.Log;

import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.SingleMessage;
import com.fendevik.ouyu.im.event.CEventCenter;
import com.fendevik.ouyu.im.event.Events;

/**
 * description：用于监听接收单聊消息的处理类
 */
public class SingleChatMessageHandler extends AbstractMessageHandler {

    private static final String TAG = SingleChatMessageHandler.class.getSimpleName();

    @Override
    protected void action(AppMessage appMessage) {
        Log.d(TAG,"收到单聊消息，message="+appMessage);
        // 构建单聊消息
        SingleMessage message = new SingleMessage();
        // The msgId must be copied, because SingleMessage equality and hashing depend on it alone.
        message.setMsgId(appMessage.getHead().getMsgId());
        message.setMsgType(appMessage.getHead().getMsgType());
        message.setMsgContentType(appMessage.getHead().getMsgContentType());
        message.setFromId(appMessage.getHead().getFromId());
        message.setToId(appMessage.getHead().getToId());
        message.setTimestamp(appMessage.getHead().getTimestamp());
        message.setExtend(appMessage.getHead().getExtend());
        // The body is stored as the content without conversion.
        message.setContent(appMessage.getBody());
        // 分发消息
        CEventCenter.dispatchEvent(Events.CHAT_SINGLE_MESSAGE, 0, 0, message);
    }
}
