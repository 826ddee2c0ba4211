package com.fendevik.ouyu.im;

/**
 * Kinds of AppMessage heads, each with its own handler in MessageHandlerFactory. The two reports
 * use the frame types of the IM connection.
 */
public enum MessageType {
    SINGLE_CHAT(2001),
    GROUP_CHAT(3001),
    SERVER_MSG_SENT_STATUS_REPORT(1008),
    CLIENT_MSG_RECEIVED_STATUS_REPORT(1009);

    private final int msgType;

    MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
