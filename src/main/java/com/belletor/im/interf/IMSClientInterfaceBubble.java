/*
 * Declares the operations of an IM client that talks to a list of server URLs using protobuf
 * messages. `init` receives the server list, an extra string, an event listener, a connect-status
 * callback and a bubble-message decoder. The send methods cover handshake, heartbeat, general and
 * bubble messages. The getters from `getHeartbeatMsg` onward mirror those on `OnEventListener`, so
 * an implementation can forward them to the listener given to `init`.
 */
package com.belletor.im.interf;

import com.belletor.im.MsgDispatcher;
import com.belletor.im.MsgTimeoutTimerManagerBubble;
import com.belletor.im.listener.IMSConnectStatusCallback;
import com.belletor.im.listener.OnEventListener;
import com.belletor.im.netty.MyByteToBubbleMessagegDecoder;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;

import java.io.IOException;
import java.util.Vector;

public interface IMSClientInterfaceBubble {
    void init(Vector<String> serverUrlList, String extra, OnEventListener listener, IMSConnectStatusCallback callback, MyByteToBubbleMessagegDecoder decoder);

    void sendMyMsg(Probufmessage.MessageConnect msg);

    /**
     * The boolean chooses whether the sent message is also registered with the timeout manager
     * returned by `getMsgTimeoutTimerManager`.
     */
    void sendHeartMsg(Probufmessage.MessageHeartBeat msg, boolean isJoinTimeoutManager);

    void sendMsg(Probufmessage.FPMessage msg, boolean isJoinTimeoutManager);

    void sendMsg(Probufmessage.MessageBase msg, int type) throws IOException;

    /**
     * Unlike the `sendMsg` overloads, this takes the bubble protobuf base type, with an int type
     * tag.
     */
    void sendBubleMsg(Probufbubblemessage.BCBase msg, int type) throws IOException;

    MsgDispatcher getMsgDispatcher();

    boolean isClosed();

    void resetConnect();

    void resetConnect(boolean isFirst);

    void close2();

    void setAppStatus(int appStatus);

    Probufmessage.MessageHeartBeat getHeartbeatMsg();

    Probufmessage.MessageConnect.Builder getHandshakeMsg();

    int getConnectTimeout();

    int getBackgroundHeartbeatInterval();

    int getForegroundHeartbeatInterval();

    int getServerSentReportMsgType();

    int getClientReceivedReportMsgType();

    int getReconnectInterval();

    int getResendCount();

    int getResendInterval();

    MsgTimeoutTimerManagerBubble getMsgTimeoutTimerManager();
}
