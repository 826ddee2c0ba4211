/*
 * Read-only counts under data: activeNumber and topicNumber are ints, while pkNumber and total are
 * strings. Because the types are mixed, summing them means parsing the two string fields first.
 */
package com.fendevik.ouyu.bean;

public class GrounpLoopInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int activeNumber;
        private String pkNumber;
        private int topicNumber;
        private String total;

        public int getActiveNumber() {
            return activeNumber;
        }

        public String getPkNumber() {
            return pkNumber;
        }

        public int getTopicNumber() {
            return topicNumber;
        }

        public String getTotal() {
            return total;
        }
    }
}
