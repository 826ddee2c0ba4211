/*
 * Holds a response whose payload is nested two levels deep: data is an LbsConfigData, and its own
 * data is the LbsConfig with two long intervals and a list of radius strings. Reading a value
 * therefore takes getData().getData(), with a null check at each level.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class LbsConfigBean {

    private int code;
    private String msg;
    private LbsConfigData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LbsConfigData getData() {
        return data;
    }

    public void setData(LbsConfigData data) {
        this.data = data;
    }

    public static class LbsConfigData {

        LbsConfig data;

        public LbsConfig getData() {
            return data;
        }

        public void setData(LbsConfig data) {
            this.data = data;
        }
    }

    public static class LbsConfig {

        /**
         * Long intervals are 0 when never set, and this class fixes no unit for them.
         */
        long reportLocationInterval;
        long qiaoyuCardInterval;
        /**
         * The entries are strings, so callers must parse each radius before using it as a number.
         */
        List<String> introRadiusQueue;

        public List<String> getIntroRadiusQueue() {
            return introRadiusQueue;
        }

        public void setIntroRadiusQueue(List<String> introRadiusQueue) {
            this.introRadiusQueue = introRadiusQueue;
        }

        public long getQiaoyuCardInterval() {
            return qiaoyuCardInterval;
        }

        public void setQiaoyuCardInterval(long qiaoyuCardInterval) {
            this.qiaoyuCardInterval = qiaoyuCardInterval;
        }

        public long getReportLocationInterval() {
            return reportLocationInterval;
        }

        public void setReportLocationInterval(long reportLocationInterval) {
            this.reportLocationInterval = reportLocationInterval;
        }
    }
}
