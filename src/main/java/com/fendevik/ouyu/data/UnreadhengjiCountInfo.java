/*
 * Wraps a DataBean with two counts as strings: count is read through a getter, and allCount is a
 * public field.
 */
package com.fendevik.ouyu.data;

public class UnreadhengjiCountInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String allCount;
        private String count;

        public String getCount() {
            return count;
        }
    }
}
