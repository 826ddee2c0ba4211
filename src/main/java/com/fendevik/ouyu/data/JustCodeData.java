/*
 * Holds only a code and a message string, with no payload beyond them.
 */
package com.fendevik.ouyu.data;

public class JustCodeData {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
