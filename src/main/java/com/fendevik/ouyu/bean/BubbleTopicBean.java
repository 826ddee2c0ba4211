/*
 * Holds a response with a message, a numeric code and a list of BubbleTopic entries, each carrying
 * an int ischoose and the strings short and full.
 */
package com.fendevik.ouyu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BubbleTopicBean {

    private String msg;
    private int code;
    private List<BubbleTopic> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<BubbleTopic> getData() {
        return data;
    }

    public void setData(List<BubbleTopic> data) {
        this.data = data;
    }

    public static class BubbleTopic {

        /**
         * An int flag that stays 0 when it is never set.
         */
        private int ischoose;
        /**
         * Gson maps the JSON key "short" onto shortStr, because short is a Java keyword and cannot
         * be a field name.
         */
        @SerializedName("short")
        private String shortStr;
        private String full;

        public int getIschoose() {
            return ischoose;
        }

        public void setIschoose(int ischoose) {
            this.ischoose = ischoose;
        }

        public String getShortStr() {
            return shortStr;
        }

        /**
         * The parameter is named shortX, but it sets shortStr.
         */
        public void setShortStr(String shortX) {
            this.shortStr = shortX;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }
    }
}
