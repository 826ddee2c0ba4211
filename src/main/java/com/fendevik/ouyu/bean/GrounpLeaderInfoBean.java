/*
 * Read-only, Serializable profile of one user under data: account, age tag, avatar, nickname,
 * pictures, relationship, sex, signature, suitability and user id. Both the outer class and
 * DataBean implement Serializable, so an instance can be written out whole as long as its UserPics
 * entries are serializable too.
 */
package com.fendevik.ouyu.bean;

import com.fendevik.ouyu.data.UserPics;

import java.io.Serializable;
import java.util.List;

public class GrounpLeaderInfoBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean must stay Serializable, because the outer class holds it in a non-transient field;
     * without that, serializing the outer object throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String account;
        private String ageTag;
        private String avatar;
        private String nickname;
        private List<UserPics> pictures;
        private String relationship;
        private String sex;
        private String signature;
        private String suitability;
        private String user_id;

        public String getAccount() {
            return account;
        }

        public String getAgeTag() {
            return ageTag;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public List<UserPics> getPictures() {
            return pictures;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public String getSuitability() {
            return suitability;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
