/*
 * Holds one int count under data, which reads as 0 when absent.
 */
package com.fendevik.ouyu.bean;

public class GrounpYzmsgCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
