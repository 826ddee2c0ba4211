package com.belletor.im.netty;

/**
 * Posted on the EventBus when a connection fails ("chatdk": the chat connection dropped).
 */
public class MyBMessageEvent {
    public String name = "";

    public MyBMessageEvent(String name) {
        this.name = name;
    }
}
