/*
 * Same shape as CommonBean: an int code and a message string, with no data payload.
 */
package com.fendevik.ouyu.bean;

public class CreateGroupBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
