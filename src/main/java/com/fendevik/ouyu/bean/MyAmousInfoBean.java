/*
 * Holds anonymousId and canModify nested under data. canModify is kept as text, so any test of it
 * compares strings rather than checking a boolean.
 */
package com.fendevik.ouyu.bean;

public class MyAmousInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String anonymousId;
        private String canModify;

        public String getAnonymousId() {
            return anonymousId;
        }

        public String getCanModify() {
            return canModify;
        }
    }
}
