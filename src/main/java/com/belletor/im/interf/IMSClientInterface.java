package com.belletor.im.interf;

import com.belletor.im.listener.IMSConnectStatusCallback;
import com.belletor.im.listener.OnEventListener;
import com.belletor.im.netty.MyByteToMessagegDecoder;
import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;

import java.io.IOException;
import java.util.Vector;

/**
 * Contract for the chat connection.
 */
public interface IMSClientInterface {
    /**
     * @param serverUrlList servers as "host port", tried in order
     * @param extra         the user id the connection belongs to
     */
    void init(Vector<String> serverUrlList, String extra, OnEventListener listener, IMSConnectStatusCallback callback, MyByteToMessagegDecoder decoder);

    /**
     * Sends an already encrypted message as a frame of the given type.
     */
    void sendMsg(Probufmessage.MessageBase msg, int type) throws IOException;

    void sendBubleMsg(Probufbubblemessage.BCBase msg, int type) throws IOException;

    boolean isClosed();

    void close2();

    void setAppStatus(int appStatus);
}
