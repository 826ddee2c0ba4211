package com.fendevik.ouyu.bean;

public class BubbleAddTimeBean {

    private BubbleAddTimeBean.DataBean data;

    public BubbleAddTimeBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String expired;

        public String getExpired() {
            return expired;
        }
    }
}
