/*
 * Models a list of people under data, each with profile text, an avatar, cover images and a
 * distance. List-level isPaid and lookNum values sit alongside it. Getters return the stored lists
 * themselves, so a change made through them alters the bean.
 */
package com.fendevik.ouyu.bean;

import java.util.List;

public class QiaoYuPersonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isPaid appears both here and on each QiaoyuPerson. The two are separate fields, and
         * nothing in the class keeps them in step.
         */
        private String isPaid;
        private List<QiaoyuPerson> list;
        /**
         * lookNum is an int, so it reads 0 when never filled, the same as a real count of zero.
         */
        private int lookNum;

        public String getIsPaid() {
            return isPaid;
        }

        public List<QiaoyuPerson> getList() {
            return list;
        }

        public int getLookNum() {
            return lookNum;
        }
    }

    public static class QiaoyuPerson {
        private String ageTag;
        private String avatar;
        private List<String> cover;
        /**
         * distance is an int, unlike the text flags around it, so it can be compared or sorted
         * without parsing.
         */
        private int distance;
        private String isPaid;
        private String isVague;
        private String nickname;
        private String sex;
        private String suitability;
        private String userId;
        private String verified;

        public String getAgeTag() {
            return ageTag;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getCover() {
            return cover;
        }

        public int getDistance() {
            return distance;
        }

        public String getIsPaid() {
            return isPaid;
        }

        public String getIsVague() {
            return isVague;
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

        public String getVerified() {
            return verified;
        }
    }
}
