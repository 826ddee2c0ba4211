/*
 * Read-only holder for a response whose data object wraps a second list, also named data, of
 * AmousInfo entries with id, avatar and nickname strings; the list is reached through
 * getData().getData().
 */
package com.fendevik.ouyu.bean;

import java.util.List;

/**
 * The anonymous identities (id, nickname, avatar) a user may take in group chats.
 */
public class AmousListInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when nothing fills it, so callers must check before iterating.
         */
        private List<AmousInfo> data;

        public List<AmousInfo> getData() {
            return data;
        }
    }

    public static class AmousInfo {
        private String id;
        private String avatar;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
