/*
 * Holds a page of group member profiles under data: a lastId cursor and ListBean entries with user
 * id, account, age tag, avatar, nickname, pictures, relationship, sex, signature and suitability.
 * The outer classes are read-only, while ListBean has a setter for every field, so a member entry
 * can be built or changed after it is read.
 */
package com.fendevik.ouyu.bean;

import com.fendevik.ouyu.data.UserPics;

import java.util.List;

public class GrounpsMembersBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * lastId is a string returned with the list; the class stores it without interpreting it.
         */
        private String lastId;
        private List<DataBean.ListBean> list;

        public String getLastId() {
            return lastId;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * user_id keeps its underscore through getUser_id and setUser_id, so the bean property
             * is user_id, matching the field.
             */
            private String user_id;
            private String account;
            private String ageTag;
            private String avatar;
            private String nickname;
            /**
             * pictures holds UserPics objects, the same type GrounpLeaderInfoBean uses, so entries
             * can move between the two without conversion.
             */
            private List<UserPics> pictures;
            /**
             * relationship and sex are strings here, not ints as in FriendsAnFollowBean, so code
             * comparing them with numbers must parse them first.
             */
            private String relationship;
            private String sex;
            private String signature;
            private String suitability;

            public String getUser_id() {
                return user_id;
            }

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

            public void setAccount(String account) {
                this.account = account;
            }

            public void setAgeTag(String ageTag) {
                this.ageTag = ageTag;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            /**
             * setPictures stores the given list reference as is, so later changes to that list
             * show through getPictures.
             */
            public void setPictures(List<UserPics> pictures) {
                this.pictures = pictures;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setSuitability(String suitability) {
                this.suitability = suitability;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
