/*
 * Holds a message and a list of BaoxiangInfo entries, each a set of six string fields with plain
 * accessors. Every value is kept as a String, including the ones whose names suggest counts, so
 * callers must parse numbers themselves and handle null or non-numeric text.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class BaoxiangInfoBean {

    private String msg;
    /**
     * Stays null until set, and getData returns it as is, so check for null before iterating.
     */
    private List<BaoxiangInfo> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BaoxiangInfo> getData() {
        return data;
    }

    public void setData(List<BaoxiangInfo> data) {
        this.data = data;
    }

    public static class BaoxiangInfo {

        private String id;
        private String get;
        private String receive;
        /**
         * Named in snake_case, unlike doneNumber below; the two are separate fields, and nothing
         * here links them.
         */
        private String task_done_number;
        private String done;
        private String doneNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGet() {
            return get;
        }

        public void setGet(String get) {
            this.get = get;
        }

        public String getTask_done_number() {
            return task_done_number;
        }

        public void setTask_done_number(String task_done_number) {
            this.task_done_number = task_done_number;
        }

        public String getDone() {
            return done;
        }

        public void setDone(String done) {
            this.done = done;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public String getDoneNumber() {
            return doneNumber;
        }

        public void setDoneNumber(String doneNumber) {
            this.doneNumber = doneNumber;
        }
    }
}
