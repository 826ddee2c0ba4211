/*
 * Plain mutable holder for the fields shared by every message, with no checks on any value.
 * ContentMessage extends it, and GroupChatMessageHandler fills one field by field from an
 * AppMessage, taking every field but content from its Head and content from its body.
 */
package com.fendevik.ouyu.im.bean;

/**
 * The fields every message carries.
 */
public class BaseMessage {
    protected String msgId;
    /**
     * Copied unchanged from Head.msgType, the code that chose the handler.
     */
    protected int msgType;
    protected int msgContentType;
    protected String fromId;
    protected String toId;
    protected long timestamp;
    protected String extend;
    /**
     * The only field with no match in Head; it holds the AppMessage body text.
     */
    protected String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
