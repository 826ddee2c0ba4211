/*
 * Models a page of entries under data: the entries themselves plus hasMore and lastId for paging.
 * Every field of DataBean and ReplayDetail has a getter and a setter, so an instance can be built
 * value by value as well as read.
 */
package com.fendevik.ouyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class ReplayListbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * hasMore is text rather than a boolean, so a test for more pages compares strings. lastId
         * likewise stays a string, so its id format is kept as given.
         */
        private String hasMore;
        private String lastId;
        private List<ReplayDetail> list;

        public String getHasMore() {
            return hasMore;
        }

        public String getLastId() {
            return lastId;
        }

        public List<ReplayDetail> getList() {
            return list;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public void setList(List<ReplayDetail> list) {
            this.list = list;
        }
    }

    /**
     * Only ReplayDetail implements Serializable. Its fields are all strings, so it can be
     * Java-serialized on its own, while DataBean and the outer class cannot.
     */
    public static class ReplayDetail implements Serializable {
        private String bizType;
        private String description;
        private String id;
        private String systemUserAvatar;
        private String userId;

        public String getBizType() {
            return bizType;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getSystemUserAvatar() {
            return systemUserAvatar;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * The setters come in a different order from the fields, which has no effect on behaviour.
         * Each one assigns its argument with no check, so a null is stored as given.
         */
        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setSystemUserAvatar(String systemUserAvatar) {
            this.systemUserAvatar = systemUserAvatar;
        }
    }
}
