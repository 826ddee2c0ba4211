/*
 * Holds a message and one LookNum with two string counts; the int code has no accessor, so only
 * the message and data can be read.
 */
package com.fendevik.ouyu.bean;

public class LookNumBean {

    private int code;
    private String msg;
    private LookNum data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LookNum getData() {
        return data;
    }

    public void setData(LookNum data) {
        this.data = data;
    }

    public static class LookNum {

        /**
         * Counts are kept as strings, so parse them before doing arithmetic and expect null when
         * unset.
         */
        private String realLookNum;
        private String customLineLookLine;

        public String getRealLookNum() {
            return realLookNum;
        }

        public void setRealLookNum(String realLookNum) {
            this.realLookNum = realLookNum;
        }

        public String getCustomLineLookLine() {
            return customLineLookLine;
        }

        public void setCustomLineLookLine(String customLineLookLine) {
            this.customLineLookLine = customLineLookLine;
        }
    }
}
