/*
 * Models a paged list of ZuanshiAdd records, each with balance, creation time and description
 * strings, plus a lastId kept beside the list. There are only getters, so values stay null until
 * set from outside the class.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class ZuanshiAddHistoryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stored as text next to the list; nothing in this class reads it.
         */
        private String lastId;
        private List<ZuanshiAdd> list;

        public String getLastId() {
            return lastId;
        }

        public List<ZuanshiAdd> getList() {
            return list;
        }
    }

    public static class ZuanshiAdd {
        private String balance;
        private String createTime;
        private String description;

        public String getBalance() {
            return balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }
    }
}
