package com.fendevik.ouyu.bean;

public class GrounpYzmsgCountBean {

    private GrounpYzmsgCountBean.DataBean data;

    public GrounpYzmsgCountBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
