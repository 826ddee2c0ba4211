/*
 * Holds one result string under data, read as getData().getResult(). The result is text, not a
 * number.
 */
package com.fendevik.ouyu.bean;

public class ResultInDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
