/*
 * Holds an int createStatus and a group_id string under data. createStatus reads 0 when unfilled,
 * which looks the same as a real 0.
 */
package com.fendevik.ouyu.bean;

public class RecivePkBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int createStatus;
        private String group_id;

        public int getCreateStatus() {
            return createStatus;
        }

        public String getGroup_id() {
            return group_id;
        }
    }
}
