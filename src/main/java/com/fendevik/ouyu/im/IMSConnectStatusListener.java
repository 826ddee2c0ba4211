/*
 * Implements the main connection status callback with empty bodies, so connected, connecting and
 * failed events are ignored.
 */
package com.fendevik.ouyu.im;

import com.belletor.im.listener.IMSConnectStatusCallback;

public class IMSConnectStatusListener implements IMSConnectStatusCallback {
    @Override
    public void onConnected() {

    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onConnectFailed() {

    }
}
