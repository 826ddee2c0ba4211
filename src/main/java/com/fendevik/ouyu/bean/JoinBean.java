package com.fendevik.ouyu.bean;

public class JoinBean {

    private JoinBean.DataBean data;

    public JoinBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
