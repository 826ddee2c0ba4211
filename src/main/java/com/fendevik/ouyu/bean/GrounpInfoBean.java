/*
 * Mutable holder of one group's state under data: creator ids, gather and relation ids, int flags
 * and counters such as canTalk, groupchat, state and type, and two expiry values. Every field has
 * a setter, and unset ints and longs read as 0.
 */
package com.fendevik.ouyu.bean;

/**
 * Also read with fastjson, which fills an object only through its setters.
 */
public class GrounpInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * canTalk, groupchat, state and type accept any int; the class defines no constants for
         * their values.
         */
        private int canTalk;
        /**
         * createUserId and createor are two separate strings, and no code here keeps them
         * consistent.
         */
        private String createUserId;
        private String createor;
        /**
         * expired is a long, so it can hold values past the int limit of 2,147,483,647, such as
         * millisecond timestamps, while expireTime is an int; the two are not kept in step here.
         */
        private int expireTime;
        private long expired;
        private String gatherId;
        private int groupchat;
        private String relationId;
        private int state;
        private int type;

        public int getCanTalk() {
            return canTalk;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreateor() {
            return createor;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public long getExpired() {
            return expired;
        }

        public String getGatherId() {
            return gatherId;
        }

        public int getGroupchat() {
            return groupchat;
        }

        public String getRelationId() {
            return relationId;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public void setCanTalk(int canTalk) {
            this.canTalk = canTalk;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateor(String createor) {
            this.createor = createor;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpired(long expired) {
            this.expired = expired;
        }

        public void setGatherId(String gatherId) {
            this.gatherId = gatherId;
        }

        public void setGroupchat(int groupchat) {
            this.groupchat = groupchat;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
