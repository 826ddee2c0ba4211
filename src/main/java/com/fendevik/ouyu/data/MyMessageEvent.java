package com.fendevik.ouyu.data;

public class MyMessageEvent {
    /**
     * The one-argument constructor overwrites this "" default, so a null passed in stays null.
     */
    public String name = "";
    public MyMessageEvent() {
    }

     public MyMessageEvent(String name) {
        this.name = name;
    }
}
