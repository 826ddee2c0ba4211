package com.fendevik.ouyu.bean;

public class BubbleCLickBean {

    private BubbleCLickBean.DataBean data;

    public BubbleCLickBean.DataBean getData() {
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
