/*
 * Holds one lineId string nested under data, read as getData().getLineId().
 */
package com.fendevik.ouyu.bean;

public class LineIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lineId;

        public String getLineId() {
            return lineId;
        }
    }
}
