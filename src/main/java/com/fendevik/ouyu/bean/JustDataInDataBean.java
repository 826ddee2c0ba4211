package com.fendevik.ouyu.bean;

public class JustDataInDataBean {

    private JustDataInDataBean.DataBean data;

    public JustDataInDataBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
