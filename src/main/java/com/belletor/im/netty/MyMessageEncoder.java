package com.belletor.im.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * Writes a frame as an 8-byte header (type, then body length, both 4-byte big-endian) and the
 * body: the layout the decoders read.
 */
@ChannelHandler.Sharable
public class MyMessageEncoder extends MessageToByteEncoder<MyFrame> {
    @Override
    protected void encode(ChannelHandlerContext ctx, MyFrame frame, ByteBuf out) {
        out.writeInt(frame.type);
        out.writeInt(frame.body.length);
        out.writeBytes(frame.body);
    }
}
