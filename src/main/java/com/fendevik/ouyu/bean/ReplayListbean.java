package com.fendevik.ouyu.bean;

import java.util.List;

public class ReplayListbean {

    private ReplayListbean.DataBean data;

    public ReplayListbean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Object hasMore;
        private String lastId;
        private List<ReplayListbean.ReplayDetail> list;

        public Object getHasMore() {
            return hasMore;
        }

        public String getLastId() {
            return lastId;
        }

        public List<ReplayListbean.ReplayDetail> getList() {
            return list;
        }
    }

    public static class ReplayDetail {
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

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
