/*
 * Routes AppMessages to handlers and protobuf frames to the connection. receiveMsg hands each
 * message to a pool task that picks the handler by the head's msgType through
 * MessageHandlerFactory; a missing handler or a thrown exception is only logged. The protobuf send
 * methods check IMSClientBootstrap.isActive first and, when the connection is down, log and drop
 * the frame instead of queuing it. The BaseMessage overload converts through MessageBuilder and
 * ends in the AppMessage overload.
 */
package com.fendevik.ouyu.im;

import android.util.Log;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.fendevik.ouyu.im.bean.AppMessage;
import com.fendevik.ouyu.im.bean.BaseMessage;
import com.fendevik.ouyu.im.handler.IMessageHandler;
import com.fendevik.ouyu.im.handler.MessageHandlerFactory;
import com.fendevik.ouyu.im.utils.CThreadPoolExecutor;

import java.io.IOException;

/**
 * The chat connection's processor: received messages go to their handler on the pool, protobuf
 * sends go to the bootstrap on the caller's thread.
 */
public class MessageProcessor implements IMessageProcessor {
    private static final String TAG = MessageProcessor.class.getSimpleName();

    private MessageProcessor() {
    }

    /**
     * Holder class: the JVM creates INSTANCE on the first getInstance call, once and
     * thread-safely, without locking.
     */
    private static class MessageProcessorInstance {
        private static final IMessageProcessor INSTANCE = new MessageProcessor();
    }

    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.INSTANCE;
    }

    @Override
    public void receiveMsg(final AppMessage appMessage) {
        // Handling runs off the caller's thread, so receiveMsg returns at once and handlers must
        // not assume they run on the caller's thread.
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    IMessageHandler messageHandler = MessageHandlerFactory.getHandlerByMsgType(appMessage.getHead().getMsgType());
                    if (messageHandler != null) {
                        messageHandler.execute(appMessage);
                    } else {
                        Log.e(TAG, "未找到消息处理handler，msgType=" + appMessage.getHead().getMsgType());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "消息处理出错，reason=" + e.getMessage());
                }
            }
        });
    }

    /**
     * An AppMessage has no wire form of its own; only its connection state is checked.
     */
    @Override
    public void sendMsg(final AppMessage appMessage) {
        if (!IMSClientBootstrap.getInstance().isActive()) {
            Log.e(TAG, "发送消息失败");
        }
    }

    @Override
    public void sendMsg(Probufmessage.MessageBase fPMessageOrBuilder, int msgtype) throws IOException {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().sendMessage(fPMessageOrBuilder, msgtype);
        } else {
            Log.e(TAG, "发送消息失败");
        }
    }

    @Override
    public void sendMsg(BaseMessage baseMessage) {
        this.sendMsg(MessageBuilder.buildAppMessage(baseMessage));
    }

    @Override
    public void sendMsg(Probufbubblemessage.BCBase fPMessageOrBuilder, int msgId) throws IOException {
        if (IMSClientBootstrap.getInstance().isActive()) {
            IMSClientBootstrap.getInstance().sendBubleMessage(fPMessageOrBuilder, msgId);
        } else {
            Log.e(TAG, "发送消息失败");
        }
    }
}
