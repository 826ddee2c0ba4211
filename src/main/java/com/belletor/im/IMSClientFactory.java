/*
 * Hands out the shared chat connection, the one NettyTcpClient instance.
 */
package com.belletor.im;

import com.belletor.im.interf.IMSClientInterface;
import com.belletor.im.netty.NettyTcpClient;

public class IMSClientFactory {
    public static IMSClientInterface getIMSClient() {
        return NettyTcpClient.getInstance();
    }
}
