package com.belletor.im.listener;

/**
 * Connection state of an IM client, reported from its network threads.
 */
public interface IMSConnectStatusCallback {
    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
