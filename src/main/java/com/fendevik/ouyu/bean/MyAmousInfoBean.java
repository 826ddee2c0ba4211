package com.fendevik.ouyu.bean;

public class MyAmousInfoBean {

    private MyAmousInfoBean.DataBean data;

    public MyAmousInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String anonymousId;
        private String canModify;

        public String getAnonymousId() {
            return anonymousId;
        }

        public String getCanModify() {
            return canModify;
        }
    }
}
