package com.fendevik.ouyu.data;

public class MyMessageEvent {
    /**
     * The only constructor always overwrites this "" default, so a null passed in stays null.
     */
    public String name = "";
     public MyMessageEvent(String name) {
        this.name = name;
    }
}
