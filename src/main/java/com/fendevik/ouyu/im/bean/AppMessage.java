package com.fendevik.ouyu.im.bean;

/**
 * A received or built message as the handlers see it: a head and a text body.
 */
public class AppMessage {
    private Head head;
    private String body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "AppMessage{head=" + head + ", body=" + body + '}';
    }
}
