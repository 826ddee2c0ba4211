package com.belletor.im.netty;

/**
 * One outgoing frame: its type and its body, written by MyMessageEncoder.
 */
public class MyFrame {
    final int type;
    final byte[] body;

    public MyFrame(int type, byte[] body) {
        this.type = type;
        this.body = body;
    }
}
