package com.fendevik.ouyu.bean;

public class ChangeNickBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String anonymousId;

        public String getAnonymousId() {
            return anonymousId;
        }
    }
}
