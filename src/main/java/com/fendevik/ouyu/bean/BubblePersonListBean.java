/*
 * Holds a list under data of BubblePerson entries. Each entry has a user id, latitude and
 * longitude as strings, and a nested BubbleBean with a bubble id and an int anonymous value.
 * Reading a bubble id goes through getData().getList(), then getBubble().getBubble_id(), and any
 * step may be null.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class BubblePersonListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class BubbleBean {
        private String bubble_id;
        /**
         * anonymous is an int that reads 0 when unset; the class defines no constants for its
         * values.
         */
        private int anonymous;

        public String getBubble_id() {
            return bubble_id;
        }

        public int getAnonymous() {
            return anonymous;
        }
    }

    public static class BubblePerson {
        private BubbleBean bubble;
        private String lat;
        private String lng;
        private String userId;

        public BubbleBean getBubble() {
            return bubble;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class DataBean {
        private List<BubblePerson> list;

        public List<BubblePerson> getList() {
            return list;
        }
    }
}
