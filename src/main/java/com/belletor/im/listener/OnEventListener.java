/*
 * Callback supplied by the caller: it receives each dispatched message as an untyped `Object`,
 * reports network availability, and supplies the handshake and heartbeat messages plus the timing
 * and report-type settings.
 */
package com.belletor.im.listener;

import com.belletor.im.protobuf.Probufmessage;

public interface OnEventListener {
    void dispatchMsg(Object msg);

    boolean isNetworkAvailable();

    Probufmessage.MessageConnect.Builder getHandshakeMsg();

    Probufmessage.MessageHeartBeat getHeartbeatMsg();

    int getConnectTimeout();

    int getBackgroundHeartbeatInterval();

    int getForegroundHeartbeatInterval();

    int getServerSentReportMsgType();

    int getClientReceivedReportMsgType();

    int getReconnectInterval();

    int getResendCount();

    int getResendInterval();
}
