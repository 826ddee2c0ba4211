/*
 * Stores six strings under data, three per side: id, nickname and avatar, each prefixed creator or
 * receiver. A side is read by calling its three matching getters.
 */
package com.fendevik.ouyu.bean;

/**
 * A PK's detail (/partypk/detail): its two sides, the challenger (creator) and the challenged
 * (receiver).
 */
public class PkDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both sides keep the same id, nickname, avatar order, so code written for one side can
         * serve the other by swapping the prefix of each getter.
         */
        private String creatorId;
        private String creatorNickname;
        private String creatorAvatar;
        private String receiverId;
        private String receiverNickname;
        private String receiverAvatar;

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorNickname() {
            return creatorNickname;
        }

        public String getCreatorAvatar() {
            return creatorAvatar;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverNickname() {
            return receiverNickname;
        }

        public String getReceiverAvatar() {
            return receiverAvatar;
        }
    }
}
