/*
 * Contract for receiving and sending chat messages, with send overloads for the app-level
 * AppMessage and BaseMessage types and for the two protobuf types MessageBase and BCBase.
 */
package com.fendevik.ouyu.im;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.BaseMessage;

import java.io.IOException;

public interface IMessageProcessor {

    /**
     * 接收即时通讯消息
     * @param appMessage 即时通讯消息
     */
    void receiveMsg(AppMessage appMessage);

    /**
     * 发送消息
     * @param appMessage 要发送的即时通讯消息
     */
    void sendMsg(AppMessage appMessage);
    /**
     * MessageProcessorBuble passes this int to the bootstrap as its key argument.
     */
    public void sendMsg(Probufmessage.MessageBase fPMessageOrBuilder, int msgtype) throws IOException;
    void sendMsg(BaseMessage baseMessage);
    public void sendMsg(Probufbubblemessage.BCBase fPMessageOrBuilder, int msgId) throws IOException;
}
