/*
 * Read-only holder under data of createStatus, an int that reads 0 if unset, plus group id and pk
 * id strings.
 */
package com.fendevik.ouyu.bean;

public class CreatePkBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int createStatus;
        private String groupId;
        private String pkId;

        public int getCreateStatus() {
            return createStatus;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getPkId() {
            return pkId;
        }
    }
}
