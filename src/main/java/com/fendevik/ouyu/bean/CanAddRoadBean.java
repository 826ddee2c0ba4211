/*
 * Holds a message, an int code and one CanAdd object whose only value is the isSee string.
 */
package com.fendevik.ouyu.bean;

public class CanAddRoadBean {

    private String msg;
    private CanAdd data;
    /**
     * It has no accessor, so only this class can read it.
     */
    private int code;
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CanAdd getData() {
        return data;
    }

    public void setData(CanAdd data) {
        this.data = data;
    }

    public static class CanAdd {

        private String isSee;

        public String getIsSee() {
            return isSee;
        }

        public void setIsSee(String isSee) {
            this.isSee = isSee;
        }
    }
}
