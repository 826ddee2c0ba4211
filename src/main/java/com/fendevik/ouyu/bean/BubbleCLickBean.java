/*
 * Holds two strings under data, expired and sessionId, returned exactly as set; neither is parsed
 * or checked here.
 */
package com.fendevik.ouyu.bean;

public class BubbleCLickBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String expired;
        private String sessionId;

        public String getExpired() {
            return expired;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
