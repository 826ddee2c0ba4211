/*
 * Hands out the shared bubble connection, the one NettyBubbleTcpClient instance, typed by its
 * bubble interface.
 */
package com.belletor.im;

import com.belletor.im.interf.IMSClientInterfaceBubble;
import com.belletor.im.netty.NettyBubbleTcpClient;

public class IMSClientFactoryBubble {
    public static IMSClientInterfaceBubble getIMSClient() {
        return NettyBubbleTcpClient.getInstance();
    }
}
