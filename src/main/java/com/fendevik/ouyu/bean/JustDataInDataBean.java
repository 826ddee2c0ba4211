/*
 * Reads a single string nested as data.data, through getData().getData(). The first call returns
 * null while the outer field is unset.
 */
package com.fendevik.ouyu.bean;

public class JustDataInDataBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
