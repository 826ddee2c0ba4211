/*
 * Plain holder for an AppMessage's metadata, with the same fields as BaseMessage except content.
 * GroupChatMessageHandler copies every field into a ContentMessage, while
 * ServerReportMessageHandler reads only msgId, as the id of the local message, and extend, as its
 * new send status.
 */
package com.fendevik.ouyu.im.bean;

/**
 * The head of an AppMessage: who, to whom, which kind (msgType picks the handler).
 */
public class Head {
    /**
     * In a server report this is the local message id used to find the stored row.
     */
    private String msgId;
    private int msgType;
    private int msgContentType;
    private String fromId;
    private String toId;
    private long timestamp;
    /**
     * Free text; in a server report it carries the send status written to the database.
     */
    private String extend;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public String toString() {
        // Lists every field, so logging an AppMessage shows its whole head.
        return "Head{msgId=" + msgId + ", msgType=" + msgType + ", msgContentType=" + msgContentType
                + ", fromId=" + fromId + ", toId=" + toId + ", timestamp=" + timestamp + ", extend=" + extend + '}';
    }
}
