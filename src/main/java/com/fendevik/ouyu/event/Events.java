/*
 * Two string keys that tell single-chat messages apart from group-chat messages.
 */
package com.fendevik.ouyu.event;

/**
 * 微聊列表变化的通知
 *
 */

public class Events {

    public static final String CHAT_SINGLE_MESSAGE = "chat_single_message";

    public static final String CHAT_GROUP_MESSAGE = "chat_group_message";
}
