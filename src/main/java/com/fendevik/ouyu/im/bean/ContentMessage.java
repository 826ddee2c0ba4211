package com.fendevik.ouyu.im.bean;

/**
 * A message with content, as a chat handler hands it to its listeners.
 */
public class ContentMessage extends BaseMessage {

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{msgId=" + msgId + ", msgType=" + msgType + ", msgContentType=" + msgContentType
                + ", fromId=" + fromId + ", toId=" + toId + ", timestamp=" + timestamp + ", extend=" + extend
                + ", content=" + content + '}';
    }
}
