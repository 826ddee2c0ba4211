package com.fendevik.ouyu.bean;

public class ResultInDataBean {

    private ResultInDataBean.DataBean data;

    public ResultInDataBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
