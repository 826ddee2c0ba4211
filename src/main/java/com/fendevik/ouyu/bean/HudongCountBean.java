/*
 * Read-only holder of three counts under data, for comments, likes and shares, each kept as a
 * string and returned unparsed.
 */
package com.fendevik.ouyu.bean;

public class HudongCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String commentNum;
        private String likeNmu;
        private String shareNum;

        public String getCommentNum() {
            return commentNum;
        }

        /**
         * All three counts are strings, so a value such as "12" must be parsed before it can be
         * incremented.
         */
        public String getLikeNmu() {
            return likeNmu;
        }

        public String getShareNum() {
            return shareNum;
        }
    }
}
