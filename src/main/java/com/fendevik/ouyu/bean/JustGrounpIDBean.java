/*
 * Holds one groupId string nested under data, read as getData().getGroupId(). getData() returns
 * null until the field is filled.
 */
package com.fendevik.ouyu.bean;

public class JustGrounpIDBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String groupId;

        public String getGroupId() {
            return groupId;
        }
    }
}
