/*
 * Holds a reply's code and msg with one token string under data. It is read as
 * getData().getToken(), which throws NullPointerException when data is unset.
 */
package com.fendevik.ouyu.bean;

public class RefreshTokenBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
