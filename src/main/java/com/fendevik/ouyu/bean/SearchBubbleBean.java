/*
 * Models search hits under data. Each hit is a SearchBubble of avatar and userId that wraps one
 * BubbleBean with its id, content, type, owner, anonymous flag and length. A hit's text is read as
 * getData().getList().get(i).getBubble().getContent().
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class SearchBubbleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class BubbleBean {
        private String anonymous;
        private String bubbleId;
        private String content;
        /**
         * length is kept as a string, so numeric use needs parsing. anonymous and type are
         * likewise text, so tests on them are string comparisons.
         */
        private String length;
        private String owner;
        private String type;

        public String getAnonymous() {
            return anonymous;
        }

        public String getBubbleId() {
            return bubbleId;
        }

        public String getContent() {
            return content;
        }

        public String getLength() {
            return length;
        }

        public String getOwner() {
            return owner;
        }

        public String getType() {
            return type;
        }
    }

    public static class DataBean {
        private List<SearchBubble> list;

        public List<SearchBubble> getList() {
            return list;
        }
    }

    public static class SearchBubble {
        private String avatar;
        /**
         * bubble stays null until filled, so getBubble() needs a null check before its fields are
         * read.
         */
        private BubbleBean bubble;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public BubbleBean getBubble() {
            return bubble;
        }

        public String getUserId() {
            return userId;
        }
    }
}
