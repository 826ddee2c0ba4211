/*
 * Holds the bubble connection's waiting messages with the base manager's resend behaviour
 * unchanged; only the type differs.
 */
package com.belletor.im;

import com.belletor.im.netty.NettyTcpClient;

/**
 * The bubble connection's waiting messages.
 */
public class MsgTimeoutTimerManagerBubble extends MsgTimeoutTimerManager {
    public MsgTimeoutTimerManagerBubble(NettyTcpClient imsClient) {
        super(imsClient);
    }
}
