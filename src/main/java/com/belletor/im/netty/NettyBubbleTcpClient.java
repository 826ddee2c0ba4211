/*
 * Reuses the whole chat connection and swaps in only what differs: the heartbeat frame type, the
 * heartbeat reply class, the report class whose key clears a waiting message, and the
 * waiting-message manager. As its own singleton, it keeps a separate group, channel, server key
 * and pending set next to the chat connection.
 */
package com.belletor.im.netty;

import com.belletor.im.MsgTimeoutTimerManagerBubble;
import com.belletor.im.interf.IMSClientInterfaceBubble;
import com.belletor.im.listener.IMSConnectStatusCallback;
import com.belletor.im.listener.OnEventListener;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.google.protobuf.ByteString;

import java.util.Vector;

/**
 * The bubble connection: the chat connection's protocol with bubble messages, its own heartbeat
 * type and its own reports.
 */
public class NettyBubbleTcpClient extends NettyTcpClient implements IMSClientInterfaceBubble {
    private static final NettyBubbleTcpClient INSTANCE = new NettyBubbleTcpClient();

    private NettyBubbleTcpClient() {
        // Replaces the manager the superclass constructor has just made, so that the cast in
        // getMsgTimeoutTimerManager holds.
        msgTimeoutTimerManager = new MsgTimeoutTimerManagerBubble(this);
    }

    public static NettyBubbleTcpClient getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Vector<String> serverUrlList, String extra, OnEventListener listener, IMSConnectStatusCallback callback, MyByteToBubbleMessagegDecoder decoder) {
        // Delegates to the synchronized base init. Passing the bubble decoder is what makes
        // incoming frames parse to bubble types.
        super.init(serverUrlList, extra, listener, callback, decoder);
    }

    @Override
    public MsgTimeoutTimerManagerBubble getMsgTimeoutTimerManager() {
        return (MsgTimeoutTimerManagerBubble) msgTimeoutTimerManager;
    }

    /**
     * The type used for heartbeats written on idle, and the one send() leaves out of tracking.
     */
    @Override
    protected int heartbeatType() {
        return MyByteToBubbleMessagegDecoder.HEARTBEAT;
    }

    @Override
    protected boolean isHeartbeatReply(Object msg) {
        return msg instanceof Probufbubblemessage.BCHeartBeat;
    }

    /**
     * Only a BCBase counts as a report here. Any other non-heartbeat message gets an encrypted
     * received-report back from ClientHandler.
     */
    @Override
    protected ByteString reportKey(Object msg) {
        return msg instanceof Probufbubblemessage.BCBase ? ((Probufbubblemessage.BCBase) msg).getKey() : null;
    }
}
