/*
 * Netty inbound handler for frames already decoded to byte arrays: it logs each frame as text, and
 * on any pipeline exception closes the channel and posts an event on the default EventBus.
 */
package com.belletor.im.netty;

import com.belletor.im.utils.Outim;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.greenrobot.eventbus.EventBus;

public class MyClientHandler extends SimpleChannelInboundHandler<byte[]> {
    private static final String TAG = "MyClientHandler";
    private NettyTcpClient imsClient;

    public MyClientHandler(NettyTcpClient imsClient) {
        this.imsClient = imsClient;
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, byte[] msg) throws Exception {
        // `new String(byte[])` decodes with the platform default charset, so non-ASCII payloads
        // may log garbled if the server uses another encoding.
        Outim.out(TAG + "从服务端读到的数据：" + new String(msg));
    }
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Outim.out("从服务端读到的数据：" + "关闭");
        // The context is closed before the event is posted, so subscribers see an already-closing
        // channel.
        ctx.close();
        MyBMessageEvent myBMessageEvent = new MyBMessageEvent("chatdk");
        EventBus.getDefault().post(myBMessageEvent);
    }
}
