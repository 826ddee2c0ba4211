/*
 * Decodes bubble-connection frames through the base class's decode and overrides only which
 * protobuf type each frame type becomes. Any type without a case returns null, and decode drops
 * that frame without passing anything on.
 */
package com.belletor.im.netty;

import com.belletor.im.protobuf.Probufbubblemessage;
import com.belletor.im.protobuf.Probufmessage;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.channel.ChannelHandler;

/**
 * The bubble connection's frames: same header, bubble messages in the body (and the server's pin
 * updates and encounter cards for the map).
 */
@ChannelHandler.Sharable
public class MyByteToBubbleMessagegDecoder extends MyByteToMessagegDecoder {
    /**
     * Bubble frame types. HEARTBEAT is 1002 here, not the chat connection's 1004, so each
     * connection parses its heartbeat replies to its own class.
     */
    public static final int HEARTBEAT = 1002;
    public static final int MESSAGE = 1003;
    public static final int PIN_UPDATED = 1005;
    public static final int ENCOUNTER_ALERT = 1006;

    @Override
    protected Object parse(int type, byte[] body) throws InvalidProtocolBufferException {
        // This is checked before the switch, so a report type equal to one of the constants parses
        // as a report. The chat type 1001 has no case here, so such a frame is dropped.
        if (type == serverSentReportMsgType) {
            return Probufbubblemessage.BCBase.parseFrom(body);
        }
        switch (type) {
            case HANDSHAKE:
                return Probufmessage.MessageConnect.parseFrom(body);
            case HEARTBEAT:
                return Probufbubblemessage.BCHeartBeat.parseFrom(body);
            case MESSAGE:
                return Probufbubblemessage.BCMessage.parseFrom(body);
            case PIN_UPDATED:
                return Probufbubblemessage.BCPinUpdated.parseFrom(body);
            case ENCOUNTER_ALERT:
                return Probufbubblemessage.BCEncounterAlert.parseFrom(body);
            default:
                return null;
        }
    }
}
