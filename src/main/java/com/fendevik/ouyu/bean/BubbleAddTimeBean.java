/*
 * Holds one string, expired, under data; it is returned unparsed, so callers convert it as needed.
 */
package com.fendevik.ouyu.bean;

public class BubbleAddTimeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String expired;

        public String getExpired() {
            return expired;
        }
    }
}
