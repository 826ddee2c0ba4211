package com.belletor.im.netty;

import com.belletor.im.protobuf.Probufmessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

/**
 * Turns one whole frame of the chat connection (8-byte header: type and body length, then the
 * body) into its protobuf message. It keeps no state, so one decoder serves every reconnection.
 */
@ChannelHandler.Sharable
public class MyByteToMessagegDecoder extends MessageToMessageDecoder<ByteBuf> {
    public static final int HANDSHAKE = 1000;
    public static final int CHAT = 1001;
    public static final int HEARTBEAT = 1004;

    protected int serverSentReportMsgType;

    public void setServerSentReportMsgType(int serverSentReportMsgType) {
        this.serverSentReportMsgType = serverSentReportMsgType;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) throws Exception {
        int type = frame.readInt();
        int length = frame.readInt();
        byte[] body = ByteBufUtil.getBytes(frame, frame.readerIndex(), length);
        Object msg = parse(type, body);
        if (msg != null) {
            out.add(msg);
        }
    }

    /**
     * @return the message, or null for a type this connection doesn't know
     */
    protected Object parse(int type, byte[] body) throws InvalidProtocolBufferException {
        if (type == serverSentReportMsgType) {
            return Probufmessage.MessageBase.parseFrom(body);
        }
        switch (type) {
            case HANDSHAKE:
                return Probufmessage.MessageConnect.parseFrom(body);
            case CHAT:
                return Probufmessage.FPMessage.parseFrom(body);
            case HEARTBEAT:
                return Probufmessage.MessageHeartBeat.parseFrom(body);
            default:
                return null;
        }
    }
}
