/*
 * Models a recommendation list under data alongside an isVip flag. Each Tuijian carries profile
 * strings, an int distance and three string arrays: frequently, like and wish. Getters return the
 * stored list and arrays themselves, so edits through them change the bean.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class TuijianBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isVip;
        private List<Tuijian> list;

        public String getIsVip() {
            return isVip;
        }

        public List<Tuijian> getList() {
            return list;
        }
    }



    public static class Tuijian {
        /**
         * relationship is a public int with no getter, so it is read and written as a plain field.
         * It reads 0 when unfilled.
         */
        public int relationship;
        private String avatar;
        private int distance;
        private String dynamicCount;
        /**
         * frequently, like and wish stay null rather than empty while unset, so callers check for
         * null before taking a length.
         */
        private String[] frequently;
        private String[] like;
        private String nickname;
        private String sex;
        private String suitability;
        private String userId;
        private String[] wish;

        public String getAvatar() {
            return avatar;
        }

        public int getDistance() {
            return distance;
        }

        public String getDynamicCount() {
            return dynamicCount;
        }

        public String[] getFrequently() {
            return frequently;
        }

        public String[] getLike() {
            return like;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getSuitability() {
            return suitability;
        }

        public String getUserId() {
            return userId;
        }

        public String[] getWish() {
            return wish;
        }
    }

}
