/*
 * Packs a header of two ints, action and bodyLength, into a fixed 8-byte big-endian array, with
 * static helpers that convert between an int and four bytes. The setters must run before toBinay,
 * which reads the current field values.
 */
package com.fendevik.ouyu.im;

import java.io.Serializable;

public class HeadToByte implements Serializable {
    private int action;
    private int bodyLength;
    /**
     * Shared buffer: toBinay refills and returns this same 8-byte array on every call.
     */
    private byte[] bytes = new byte[8];

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(int bodyLength) {
        this.bodyLength = bodyLength;
    }

    /**
     * Writes action into bytes 0–3 and bodyLength into bytes 4–7, so action=1 and bodyLength=300
     * give 00 00 00 01 00 00 01 2C.
     */
    public byte[] toBinay() {
        byte[] action2 = intToBytes2(action);
        for (int i1 = 0; i1 < action2.length; i1++) {
            bytes[i1] = action2[i1];
        }
        byte[] bodyLength2 = intToBytes2(bodyLength);
        for (int i1 = 0; i1 < bodyLength2.length; i1++) {
            bytes[4 + i1] = bodyLength2[i1];
        }
        return bytes;
    }

    //大端
    public static int bytesToInt2(byte[] array, int offset) {
        // Masking each byte with 0xff keeps a negative byte from sign-extending before the shift.
        // Needs offset+3 inside the array; 00 00 01 2C at offset 0 reads back as 300.
        return (array[offset] & 0xff) << 24 |
                (array[offset + 1] & 0xff) << 16 |
                (array[offset + 2] & 0xff) << 8 |
                (array[offset + 3] & 0xff);
    }

    @Override
    public String toString() {
        return "Head{" +
                "action=" + action +
                ", bodyLength=" + bodyLength +
                '}';
    }

    // 大端序转换为4字节
    public static byte[] intToBytes2(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }
}
