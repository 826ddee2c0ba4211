/*
 * Maps message-type codes to shared handler instances. The static block registers them once: one
 * each for single chat, group chat and server send-status reports. Each lookup returns that same
 * instance again.
 */
package com.fendevik.ouyu.im.handler;

import android.util.SparseArray;

import com.fendevik.ouyu.im.MessageType;

public class MessageHandlerFactory {

    private static final SparseArray<IMessageHandler> HANDLERS = new SparseArray<>();

    static {
        // 单聊
        HANDLERS.put(MessageType.SINGLE_CHAT.getMsgType(), new SingleChatMessageHandler());
        // 群聊
        HANDLERS.put(MessageType.GROUP_CHAT.getMsgType(), new GroupChatMessageHandler());
        // 消息发送状态设置
        HANDLERS.put(MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(), new ServerReportMessageHandler());
    }

    private MessageHandlerFactory() {
    }

    /**
     * SparseArray.get returns null for an unregistered type code, so callers must check the result
     * before calling execute.
     */
    public static IMessageHandler getHandlerByMsgType(int msgType) {
        return HANDLERS.get(msgType);
    }

}
