/*
 * Event-name strings used as dispatch keys on the event center for single-chat and group-chat
 * messages.
 */
package com.fendevik.ouyu.im.event;

public class Events {

    /**
     * 单人消息
     */
    public final static String CHAT_SINGLE_MESSAGE = "chat_single_message";

    /**
     * 群聊消息
     */
    public final static String CHAT_GROUP_MESSAGE ="chat_group_message";

}
