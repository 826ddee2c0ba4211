package com.fendevik.ouyu.bean;

public class ChangeNickBean {

    private ChangeNickBean.DataBean data;

    public ChangeNickBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String anonymousId;

        public String getAnonymousId() {
            return anonymousId;
        }
    }
}
