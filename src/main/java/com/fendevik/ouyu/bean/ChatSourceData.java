/*
 * Mutable wrapper around a single source string, read and written through its getter and setter.
 */
package com.fendevik.ouyu.bean;

public class ChatSourceData {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
