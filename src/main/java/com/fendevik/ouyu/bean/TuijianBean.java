package com.fendevik.ouyu.bean;

import java.util.List;

public class TuijianBean {

    private TuijianBean.DataBean data;

    public TuijianBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isVip;
        private List<TuijianBean.Tuijian> list;

        public String getIsVip() {
            return isVip;
        }

        public List<TuijianBean.Tuijian> getList() {
            return list;
        }
    }

    public static class FrequentlyBean {
        public int length;
    }

    public static class LikeBean {
        public int length;
    }

    public static class Tuijian {
        public int relationship;
        private String avatar;
        private int distance;
        private String dynamicCount;
        private TuijianBean.FrequentlyBean frequently;
        private TuijianBean.LikeBean like;
        private String nickname;
        private String sex;
        private String suitability;
        private String userId;
        private TuijianBean.WishBean wish;

        public String getAvatar() {
            return avatar;
        }

        public int getDistance() {
            return distance;
        }

        public String getDynamicCount() {
            return dynamicCount;
        }

        public TuijianBean.FrequentlyBean getFrequently() {
            return frequently;
        }

        public TuijianBean.LikeBean getLike() {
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

        public TuijianBean.WishBean getWish() {
            return wish;
        }
    }

    public static class WishBean {
        public int length;
    }
}
