package com.fendevik.ouyu.bean;

public class LineIdBean {

    private LineIdBean.DataBean data;

    public LineIdBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lineId;

        public String getLineId() {
            return lineId;
        }
    }
}
